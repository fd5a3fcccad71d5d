/*
 * Serves the substance edit wizard, grants per-record edit locks, and lists stored chemicals whose
 * SMILES equals that of a posted structure. lock is the only code that adds to the shared locks
 * map, and edit only reads it. GinasLoad.jsonItems refuses a save while another user holds the
 * record, then releases the saver's own lock.
 */
package ix.ginas.controllers

import play.mvc.{Http, Result}
import play.mvc.Results._
import play.libs.Json
import ix.core.models.Structure
import ix.ginas.models.v1.{ChemicalSubstance, Substance}
import ix.ginas.views.html
import ix.ncats.controllers.security.IxDeadboltHandler.restrict
import GinasApp.notFoundPage

object GinasFactory {
  /** Edit locks: the uuid of a record and the user who holds it, until that user saves the record. */
  val locks = new java.util.concurrent.ConcurrentHashMap[String, String]

  def edit(name: String, kind: String): Result = restrict(GinasLoad.Loaders: _*) { u =>
    Option(GinasApp.visible(name)).map { s =>
      val form = (message: String) => html.wizard.render(Option(kind).getOrElse(s.substanceClass), s, message)
      // If another user holds the lock, the form comes back with 409 and names them; if the caller
      // holds it or nobody does, the form comes back with 200.
      Option(locks.get(s.uuid)).filter(_ != u.getIdentifier)
        .map(holder => status(409, form("This record is locked: " + holder + " is editing it"))).getOrElse(ok(form(null)))
    }.getOrElse(notFoundPage("No substance " + name))
  }

  def lock(uuid: String): Result = restrict(GinasLoad.Loaders: _*) { u =>
    if (uuid == null) badRequest(Json.newObject().put("message", "Name the record to lock"))
    else {
      // putIfAbsent returns the earlier holder, or null when the caller has just taken the lock.
      // So if A holds x and B asks for it, holder is A and B gets 409.
      val holder = Option(locks.putIfAbsent(uuid, u.getIdentifier)).getOrElse(u.getIdentifier)
      val json = Json.newObject().put("uuid", uuid).put("user", holder)
      if (holder == u.getIdentifier) ok(json) else status(409, json)
    }
  }

  /** The stored chemicals whose structure is the posted molfile's or SMILES'. */
  def validateChemicalDuplicates(): Result = {
    val text = Option(Http.Context.current().request().body().asText()).getOrElse(GinasApp.field("structure"))
    scala.util.Try(Structure.smilesOf(Structure.read(text))).map { smiles =>
      ok(Json.toJson(GinasApp.visibleOfClass("chemical").collect { case c: ChemicalSubstance if c.getStructure.getSmiles == smiles => c.asSubstanceReference }.toArray))
    }.getOrElse(badRequest(Json.newObject().put("message", "Cannot read the structure")))
  }
}
