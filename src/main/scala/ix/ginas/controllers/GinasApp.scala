package ix.ginas.controllers

import scala.collection.JavaConversions._
import play.mvc.{Http, Result}
import play.mvc.Results._
import play.twirl.api.HtmlFormat
import ix.core.models.UserProfile
import ix.ginas.models.v1._
import ix.ginas.views.html
import ix.ginas.views.html.details._
import ix.ncats.controllers.FacetDecorator
import ix.ncats.controllers.security.IxDeadboltHandler

object GinasApp {
  /** The name a record is shown under: its approval ID, else its uuid. */
  def getId(sub: Substance): String = if (sub.approvalID != null) sub.approvalID else sub.uuid

  def getAsJson(obj: AnyRef): String = Substance.mapper.writeValueAsString(obj)

  def user: UserProfile = IxDeadboltHandler.user(Http.Context.current())

  def notFoundPage(message: String): Result = notFound(html.error.render(404, message))

  def later(job: String): Result = status(501, html.error.render(501, job + " is not available yet"))

  def index(): Result = substances(null, 16, 1)

  def lastUnicorn(any: String): Result = notFoundPage("No page at /" + any)

  def substances(q: String, rows: Int, page: Int): Result = {
    val ticked = Option(Http.Context.current().request().queryString().get("facet")).map(_.toSeq).getOrElse(Nil)
    val (total, list, counts) = Substance.search(q, ticked, user, rows max 1, page max 1)
    ok(html.substances(q, rows max 1, page max 1, total, list, counts.map { case (n, v) => new FacetDecorator(n, v, ticked) }.toArray, ticked))
  }

  /** The stored record with this approval ID or uuid that the user may see, else null. */
  def visible(name: String): Substance = Option(Substance.find(name)).filter(_.isVisibleTo(user)).orNull

  def details(sub: Substance): Result = ok(sub match {
    case c: ChemicalSubstance => chemicaldetails(c)
    case d: StructurallyDiverseSubstance => diversedetails(d)
    case s if s.substanceClass == "concept" => conceptdetails(s)
    case s => substancedetails(s)(HtmlFormat.empty)(HtmlFormat.empty)(HtmlFormat.empty)(HtmlFormat.empty)
  })

  def substance(name: String): Result = Option(visible(name)).map(details).getOrElse(notFoundPage("No substance " + name))

  def substanceVersion(name: String, version: String): Result =
    Option(visible(name)).flatMap(s => Option(Substance.findVersion(s.uuid, version))).map(details)
      .getOrElse(notFoundPage("No version " + version + " of substance " + name))

  def relationships(uuid: String): Result =
    Option(visible(uuid)).map(s => ok(html.relationships(s))).getOrElse(notFoundPage("No substance " + uuid))

  def structure(id: String, format: String, size: Int, context: String, version: String): Result = later("Structure images")

  def structureExport(id: String, format: String, context: String): Result = later("Structure export")

  def structuresearch(q: String): Result = later("Structure search")

  def structureSearchPost(): Result = later("Structure search")

  def interpretMolfile(): Result = later("Structure reading")

  def sequence(id: String, seqType: String): Result = later("Sequence search")

  def sequenceSearch(): Result = later("Sequence search")

  def createTestChemical(count: Int): Result = later("Test chemicals")

  def admin(): Result = later("Administration")

  def listGinasUsers(page: Int, rows: Int, sortBy: String, order: String, filter: String): Result = later("User administration")

  def createPrincipal(): Result = later("User administration")

  def addPrincipal(): Result = later("User administration")

  def editPrincipal(id: Long): Result = later("User administration")

  def updatePrincipal(id: Long): Result = later("User administration")

  def profile(): Result = later("Profile")

  def downloadFile(fName: String): Result = later("Log files")

  def updateIndex(key: String): Result = later("Index rebuild")

  def getStaticIndexFile(): Result = later("The beta client")

  def getStaticClientAssets(file: String): Result = later("The beta client")

  def register(): Result = later("Registration")

  def wizard(kind: String): Result = later("Registration")

  def approve(name: String): Result = later("Approval")

  def loadCV(): Result = later("Vocabularies")

  def getCVField(field: String): Result = later("Vocabularies")

  def generateExportFileUrl(id: String, format: String, publicOnly: Int): Result = later("Exports")

  def export(id: String, format: String, publicOnly: Int): Result = later("Exports")

  def downloadsView(rows: Int, page: Int): Result = later("Exports")

  def downloadView(downloadID: String): Result = later("Exports")

  def listDownloads(): Result = later("Exports")

  def getStatusFor(downloadID: String): Result = later("Exports")

  def downloadExport(downloadID: String): Result = later("Exports")

  def cancelExport(downloadID: String): Result = later("Exports")

  def removeExport(downloadID: String): Result = later("Exports")
}
