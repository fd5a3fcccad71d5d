/*
 * Holds one instance of each reverse router for GinasApp, GinasLoad and GinasFactory, plus
 * javascript and ref variants. GinasLoad builds its redirects and paging links through
 * routes.GinasLoad.
 */
package ix.ginas.controllers

object routes {
  val GinasApp = new ReverseGinasApp
  val GinasLoad = new ReverseGinasLoad
  val GinasFactory = new ReverseGinasFactory

  object javascript {
    val GinasApp = new ix.ginas.controllers.javascript.ReverseGinasApp
    val GinasLoad = new ix.ginas.controllers.javascript.ReverseGinasLoad
    val GinasFactory = new ix.ginas.controllers.javascript.ReverseGinasFactory
  }

  object ref {
    val GinasApp = new ix.ginas.controllers.ref.ReverseGinasApp
    val GinasLoad = new ix.ginas.controllers.ref.ReverseGinasLoad
    val GinasFactory = new ix.ginas.controllers.ref.ReverseGinasFactory
  }
}
