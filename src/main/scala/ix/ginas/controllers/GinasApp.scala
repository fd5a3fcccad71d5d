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

  def admin(): Result = IxDeadboltHandler.restrict("Admin")(u => ok(html.admin.index.render()))

  def listGinasUsers(page: Int, rows: Int, sortBy: String, order: String, filter: String): Result = IxDeadboltHandler.restrict("Admin") { u =>
    val matching = UserProfile.all.filter(p => filter == null || Seq(p.user.username, p.user.email).exists(v => v != null && v.toLowerCase.contains(filter.toLowerCase)))
    val sorted = matching.sortBy(p => Option(sortBy match {
      case "email" => p.user.email
      case "created" => p.user.created.getTime.toString
      case "modified" => p.user.modified.getTime.toString
      case "active" => p.active.toString
      case _ => p.user.username
    }).getOrElse(""))
    val list = (if ("desc".equalsIgnoreCase(order)) sorted.reverse else sorted).drop((page max 1) * rows - rows).take(rows max 1)
    ok(html.admin.userlist.render(list, sortBy, order, filter))
  }

  /** The posted form's values, from a urlencoded or a multipart body. */
  def form: Map[String, Seq[String]] = {
    val body = Http.Context.current().request().body()
    Option(body.asFormUrlEncoded()).orElse(Option(body.asMultipartFormData()).map(_.asFormUrlEncoded())).map(_.toMap.mapValues(_.toSeq)).getOrElse(Map())
  }

  def field(name: String): String = form.get(name).flatMap(_.headOption).map(_.trim).orNull

  def createPrincipal(): Result = IxDeadboltHandler.restrict("Admin")(u => ok(html.admin.userform.render(new UserProfile, null)))

  def editPrincipal(id: Long): Result = IxDeadboltHandler.restrict("Admin") { u =>
    Option(UserProfile.findById(id)).map(p => ok(html.admin.userform.render(p, null))).getOrElse(notFoundPage("No user " + id))
  }

  /** Stores the posted user form into the profile; refuses an empty or taken username with the form again. */
  def savePrincipal(p: UserProfile): Result = {
    if (p.user.id == null) p.user.username = field("username")
    p.user.email = field("email")
    p.active = field("active") != null
    p.roles = form.getOrElse("roles", Nil).filter(UserProfile.Roles.contains)
    p.groups = Option(field("groups")).getOrElse("").split(",").map(_.trim).filter(_.nonEmpty).toList
    val taken = p.user.id == null && p.user.username != null && UserProfile.find(p.user.username) != null
    if (p.user.username == null || p.user.username.isEmpty || taken)
      badRequest(html.admin.userform.render(p, if (taken) "Username " + p.user.username + " is taken" else "Username is required"))
    else {
      UserProfile.save(p, field("password"))
      Http.Context.current().flash().put("success", "User " + p.user.username + " saved")
      redirect(routes.GinasApp.listGinasUsers())
    }
  }

  def addPrincipal(): Result = IxDeadboltHandler.restrict("Admin")(u => savePrincipal(new UserProfile))

  def updatePrincipal(id: Long): Result = IxDeadboltHandler.restrict("Admin") { u =>
    Option(UserProfile.findById(id)).map(savePrincipal).getOrElse(notFoundPage("No user " + id))
  }

  def profile(): Result = IxDeadboltHandler.restrict()(u => ok(html.profile.render(u)))

  /** The file of the folder named by the setting, or None when the name leads outside it or names no file. */
  def fileIn(setting: String, name: String): Option[java.io.File] = {
    val dir = new java.io.File(play.Play.application().configuration().getString(setting)).getCanonicalFile
    Option(name).map(n => new java.io.File(dir, n).getCanonicalFile).filter(f => f.isFile && f.getPath.startsWith(dir.getPath + java.io.File.separator))
  }

  def downloadFile(fName: String): Result = IxDeadboltHandler.restrict("Admin") { u =>
    fileIn("ginas.logs.folder", fName).map(f => ok(f)).getOrElse(notFoundPage("No log file " + fName))
  }

  def updateIndex(key: String): Result = IxDeadboltHandler.restrict("Admin") { u =>
    val subs = if (key == "all") Substance.all else Option(Substance.find(key)).toList
    subs.foreach(Substance.reindex)
    if (subs.isEmpty && key != "all") notFoundPage("No substance " + key)
    else ok(html.displaymessage.render("Rebuilt the search text of " + subs.size + " records"))
  }

  def getStaticIndexFile(): Result = getStaticClientAssets("index.html")

  def getStaticClientAssets(file: String): Result =
    fileIn("ginas.beta.folder", file).map(f => ok(f, true).as(play.api.libs.MimeTypes.forFileName(f.getName).getOrElse("application/octet-stream")))
      .getOrElse(notFoundPage("No file " + file))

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
