/*
 * Gives the reverse router for SubstanceFactory, with its javascript and ref variants.
 */
package ix.ginas.controllers.v1

object routes {
  val SubstanceFactory = new ReverseSubstanceFactory

  object javascript {
    val SubstanceFactory = new ix.ginas.controllers.v1.javascript.ReverseSubstanceFactory
  }

  object ref {
    val SubstanceFactory = new ix.ginas.controllers.v1.ref.ReverseSubstanceFactory
  }
}
