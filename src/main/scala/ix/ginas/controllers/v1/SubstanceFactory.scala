package ix.ginas.controllers.v1

import play.mvc.Result
import play.mvc.Results._
import ix.ginas.controllers.GinasApp
import ix.ginas.models.v1.{Substance, SubstanceReference}

object SubstanceFactory {
  /** The stored record that the reference names, by uuid, else by approval ID; null when none is stored. */
  def getFullSubstance(ref: SubstanceReference): Substance =
    if (ref == null) null
    else Option(ref.refuuid).flatMap(u => Option(Substance.find(u))).orElse(Option(ref.approvalID).flatMap(a => Option(Substance.find(a)))).orNull

  def getSubstanceByApprovalIDForApi(unii: String): Result =
    Option(GinasApp.visible(unii)).filter(s => unii.equals(s.approvalID))
      .map(s => ok(GinasApp.getAsJson(s)).as("application/json"))
      .getOrElse(notFound(play.libs.Json.newObject().put("message", "No substance with approval ID " + unii)))
}
