/*
 * Controller actions for the substance registry's web pages and JSON endpoints. They cover
 * browsing and showing substances with a per-user visibility check, structure and sequence search
 * over visible records, and structure images and files. They also cover user administration,
 * vocabularies and exports. Admin, approval, loading and download actions run inside
 * IxDeadboltHandler.restrict with the roles they need. Background exports go through ExportRecord,
 * whose rows users reach only through withExport, and posted input is read through form and field.
 */
package ix.ginas.controllers

import scala.collection.JavaConversions._
import play.mvc.{Http, Result}
import play.mvc.Results._
import play.twirl.api.HtmlFormat
import ix.core.models.{DB, ExportRecord, Structure, UserProfile}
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

  def index(): Result = substances(null, 16, 1)

  def lastUnicorn(any: String): Result = notFoundPage("No page at /" + any)

  def substances(q: String, rows: Int, page: Int): Result = {
    // Facet filters are the repeated facet query values; rows and page are raised to at least 1,
    // so page 0 shows page 1.
    val ticked = Option(Http.Context.current().request().queryString().get("facet")).map(_.toSeq).getOrElse(Nil)
    val (total, list, counts) = Substance.search(q, ticked, user, rows max 1, page max 1)
    ok(html.substances(q, rows max 1, page max 1, total, list, counts.map { case (n, v) => new FacetDecorator(n, v, ticked) }.toArray, ticked))
  }

  /** The stored record with this approval ID or uuid that the user may see, else null. */
  def visible(name: String): Substance = Option(Substance.find(name)).filter(_.isVisibleTo(user)).orNull

  /**
   * Chemical and structurally diverse records have their own pages, and concepts are picked by
   * class name. Any other record gets the general page with its four extra sections empty.
   */
  def details(sub: Substance): Result = ok(sub match {
    case c: ChemicalSubstance => chemicaldetails(c)
    case d: StructurallyDiverseSubstance => diversedetails(d)
    case s if s.substanceClass == "concept" => conceptdetails(s)
    case s => substancedetails(s)(HtmlFormat.empty)(HtmlFormat.empty)(HtmlFormat.empty)(HtmlFormat.empty)
  })

  def substance(name: String): Result = Option(visible(name)).map(details).getOrElse(notFoundPage("No substance " + name))

  def substanceVersion(name: String, version: String): Result =
    // Visibility is checked on the current record before its version is looked up by uuid.
    Option(visible(name)).flatMap(s => Option(Substance.findVersion(s.uuid, version))).map(details)
      .getOrElse(notFoundPage("No version " + version + " of substance " + name))

  def relationships(uuid: String): Result =
    Option(visible(uuid)).map(s => ok(html.relationships(s))).getOrElse(notFoundPage("No substance " + uuid))

  /** The structure with this id, as saved in that version of its record (the newest when null), if the user may see the record. */
  def structureOf(id: String, version: String): Option[Structure] =
    // Finds versions whose JSON text holds "id":"<id>", newest first as the version column sorts;
    // a null version takes the first. The record must be visible to the user. The structure then
    // comes from that version's parsed JSON by exact id, so a text match in another field gives
    // None.
    DB.query("select uuid, version, json from substance_version where json like ? order by version desc", "%\"id\":\"" + id + "\"%")(rs => (rs.getString(1), rs.getString(2), rs.getString(3)))
      .find(v => version == null || v._2 == version).filter(v => visible(v._1) != null)
      .flatMap(v => Substance.fromJson(v._3).structures.find(st => st != null && st.id == id))

  def structureFile(st: Structure, format: String): String = format match {
    case "mol" => st.molfile
    // An SD file record ends with the $$$$ line; smi and smiles both give the SMILES.
    case "sdf" => st.molfile + "\n$$$$\n"
    case _ => st.smiles
  }

  def structure(id: String, format: String, size: Int, context: String, version: String): Result =
    structureOf(id, version).map(st => format match {
      case "svg" => ok(Structure.svg(st, size)).as("image/svg+xml")
      case "png" => ok(Structure.png(st, size)).as("image/png")
      // Only mol, sdf, smi and smiles reach here through the route, whose format pattern allows
      // those besides svg and png.
      case f => ok(structureFile(st, f))
    }).getOrElse(notFoundPage("No structure " + id))

  def attachment(name: String, content: String): Result = {
    // The quoted file name makes the response download as that file.
    Http.Context.current().response().setHeader("Content-Disposition", "attachment; filename=\"" + name + "\"")
    ok(content)
  }

  def subunitsOf(sub: Substance): List[Subunit] = sub match {
    case p: ProteinSubstance => p.getProtein.getSubunits.toList
    case n: NucleicAcidSubstance => n.getNucleicAcid.getSubunits.toList
    case _ => Nil
  }

  def fasta(sub: Substance): String =
    // One FASTA entry per subunit: a header >id|name|subunit n, then the sequence in lines of 60.
    // For example, 130 residues give lines of 60, 60 and 10.
    subunitsOf(sub).map(u => ">" + getId(sub) + "|" + sub.getName + "|subunit " + u.getSubunitIndex + "\n" + u.getSequence.grouped(60).mkString("\n") + "\n").mkString

  /**
   * fas gives the FASTA of a visible protein or nucleic acid, and a record without subunits yields
   * empty text, which answers 404 like an unknown id. Other formats use the newest structure with
   * that id.
   */
  def structureExport(id: String, format: String, context: String): Result =
    (if (format == "fas") Option(visible(id)).map(fasta).filter(_.nonEmpty) else structureOf(id, null).map(structureFile(_, format)))
      .map(attachment(id + "." + format, _)).getOrElse(notFoundPage("Nothing to export for " + id))

  /** Facets of a result list, counted in the page's own results. */
  def facetsOf(list: Seq[Substance]): Array[FacetDecorator] = Array(
    new FacetDecorator("Substance Class", list.groupBy(_.substanceClass).mapValues(_.size).toSeq.sortBy(-_._2), Nil),
    new FacetDecorator("Status", list.groupBy(_.status).mapValues(_.size).toSeq.sortBy(-_._2), Nil))

  def visibleOfClass(substanceClass: String): List[Substance] = {
    // The where clause is built from a Substance Class facet and the user, then every matching
    // record's JSON is loaded and parsed.
    val (w, params) = Substance.where(null, Seq("Substance Class/" + substanceClass), user)
    DB.query("select json from substance" + w, params: _*)(rs => Substance.fromJson(rs.getString(1)))
  }

  def structuresearch(q: String): Result = {
    val query = Http.Context.current().request()
    val kind = Option(query.getQueryString("type")).getOrElse("substructure")
    val cutoff = Option(query.getQueryString("cutoff")).map(_.toDouble).getOrElse(0.8)
    // Without a query the empty search form is shown.
    if (q == null) ok(html.structuresearch.render(null, kind, cutoff, null, null))
    else scala.util.Try(Structure.read(q)).map { mol =>
      // Every visible chemical is scored against the query. Exact and substructure keep a score of
      // 1; similarity keeps scores at or above the cutoff, default 0.8, best first.
      val found = visibleOfClass("chemical").collect { case c: ChemicalSubstance => c -> Structure.score(mol, c.getStructure.mol, kind) }
        .filter(_._2 >= (if (kind == "similarity") cutoff else 1)).sortBy(-_._2).map(_._1)
      ok(html.structuresearch.render(q, kind, cutoff, found, null))
    }.getOrElse(badRequest(html.structuresearch.render(q, kind, cutoff, null, "Cannot read the structure query")))
  }

  def structureSearchPost(): Result = {
    val (q, kind, cutoff) = (field("q"), Option(field("type")).getOrElse("substructure"), Option(field("cutoff")).getOrElse("0.8"))
    // The query is normalized to SMILES and sent back as a GET search with type and cutoff
    // appended; an unreadable query shows the form again with 400.
    scala.util.Try(Structure.smilesOf(Structure.read(q))).map(smiles => redirect(routes.GinasApp.structuresearch(smiles).url +
      "&type=" + java.net.URLEncoder.encode(kind, "UTF-8") + "&cutoff=" + java.net.URLEncoder.encode(cutoff, "UTF-8")))
      .getOrElse(badRequest(html.structuresearch.render(q, kind, scala.util.Try(cutoff.toDouble).getOrElse(0.8), null, "Cannot read the structure query")))
  }

  def interpretMolfile(): Result = {
    // A text body wins; otherwise the molfile form field is read.
    val text = Option(Http.Context.current().request().body().asText()).getOrElse(field("molfile"))
    // Answers the completed structure as JSON, or a JSON message with 400 when it cannot be read.
    scala.util.Try(Structure.complete({ val st = new Structure; st.molfile = text; st })).map(st => ok(play.libs.Json.toJson(st)))
      .getOrElse(badRequest(play.libs.Json.newObject().put("message", "Cannot read the structure")))
  }

  /** The share of matching residues of two sequences: 1 when one holds the other, else 1 - edit distance / longer length. */
  def identity(query: String, target: String): Double =
    // Containment counts as full identity even when lengths differ, e.g. CDE inside ACDEF gives 1.
    if (query.isEmpty || target.isEmpty) 0
    else if (target.contains(query) || query.contains(target)) 1
    else {
      // Edit distance is computed in one row: d(j) is the distance from the query prefix to the
      // first j target letters, and diag is the previous row's d(j - 1). For example, ACDE against
      // ABDE has distance 1 (C for B), so identity is 1 - 1/4 = 0.75.
      val d = (0 to target.length).toArray
      for (i <- 1 to query.length) {
        var diag = d(0)
        d(0) = i
        for (j <- 1 to target.length) {
          val up = d(j)
          d(j) = math.min(math.min(d(j) + 1, d(j - 1) + 1), diag + (if (query(i - 1) == target(j - 1)) 0 else 1))
          diag = up
        }
      }
      1 - d(target.length).toDouble / math.max(query.length, target.length)
    }

  def sequence(id: String, seqType: String): Result = ok(html.sequencesearch.render(id, seqType, 0.9, null, null))

  def sequenceSearch(): Result = {
    // Whitespace is removed and letters are upper-cased so pasted sequences compare with stored
    // ones.
    val seq = Option(field("sequence")).getOrElse("").replaceAll("\\s", "").toUpperCase
    val seqType = Option(field("seqType")).getOrElse("protein")
    // A missing or unreadable cutoff gives 0.9.
    val cutoff = scala.util.Try(field("cutoff").toDouble).getOrElse(0.9)
    if (seq.isEmpty) badRequest(html.sequencesearch.render(seq, seqType, cutoff, null, "Enter a sequence"))
    else {
      // A record scores its best subunit; one without subunits scores 0 through the fold's start
      // value.
      val found = visibleOfClass(seqType).map(s => s -> subunitsOf(s).map(u => identity(seq, u.getSequence.toUpperCase)).foldLeft(0.0)(math.max))
        .filter(_._2 >= cutoff).sortBy(-_._2)
      ok(html.sequencesearch.render(seq, seqType, cutoff, found, null))
    }
  }

  def createTestChemical(count: Int): Result = IxDeadboltHandler.restrict("Admin") { u =>
    val groups = Seq("", "O", "N", "Cl", "Br", "F", "C(=O)O", "C#N", "S", "I")
    for (i <- 0 until count) {
      val c = new ChemicalSubstance
      c.substanceClass = "chemical"
      c.structure = new Structure
      // Ten end groups cycle while the chain grows by one carbon every ten records. For example, i
      // = 0 gives C, i = 1 gives CO and i = 13 gives CCCl.
      c.structure.smiles = "C" * (1 + i / groups.size) + groups(i % groups.size)
      val n = new Name
      n.name = "Test chemical " + c.structure.smiles
      c.names.add(n)
      Substance.save(c)
    }
    // A count of zero or less creates nothing, and the message shows 0.
    ok(html.displaymessage.render("Created " + (count max 0) + " test chemicals"))
  }

  def admin(): Result = IxDeadboltHandler.restrict("Admin")(u => ok(html.admin.index.render()))

  def listGinasUsers(page: Int, rows: Int, sortBy: String, order: String, filter: String): Result = IxDeadboltHandler.restrict("Admin") { u =>
    // A null filter keeps everyone; otherwise the username or email must contain it, ignoring
    // case.
    val matching = UserProfile.all.filter(p => filter == null || Seq(p.user.username, p.user.email).exists(v => v != null && v.toLowerCase.contains(filter.toLowerCase)))
    // A null email or username sorts as empty text; dates are compared as the text of their epoch
    // milliseconds.
    val sorted = matching.sortBy(p => Option(sortBy match {
      case "email" => p.user.email
      case "created" => p.user.created.getTime.toString
      case "modified" => p.user.modified.getTime.toString
      case "active" => p.active.toString
      case _ => p.user.username
    }).getOrElse(""))
    // Pages count from 1: page 3 of 16 rows skips 32 users and takes 16. desc reverses the whole
    // sorted list first.
    val list = (if ("desc".equalsIgnoreCase(order)) sorted.reverse else sorted).drop((page max 1) * rows - rows).take(rows max 1)
    ok(html.admin.userlist.render(list, sortBy, order, filter))
  }

  /** The posted form's values, from a urlencoded or a multipart body. */
  def form: Map[String, Seq[String]] = {
    val body = Http.Context.current().request().body()
    // A body of neither kind gives an empty map.
    Option(body.asFormUrlEncoded()).orElse(Option(body.asMultipartFormData()).map(_.asFormUrlEncoded())).map(_.toMap.mapValues(_.toSeq)).getOrElse(Map())
  }

  /**
   * The first value, trimmed, or null when the field is absent.
   */
  def field(name: String): String = form.get(name).flatMap(_.headOption).map(_.trim).orNull

  def createPrincipal(): Result = IxDeadboltHandler.restrict("Admin")(u => ok(html.admin.userform.render(new UserProfile, null)))

  def editPrincipal(id: Long): Result = IxDeadboltHandler.restrict("Admin") { u =>
    Option(UserProfile.findById(id)).map(p => ok(html.admin.userform.render(p, null))).getOrElse(notFoundPage("No user " + id))
  }

  /** Stores the posted user form into the profile; refuses an empty or taken username with the form again. */
  def savePrincipal(p: UserProfile): Result = {
    // The username comes from the form only for a new profile, so an edit cannot rename the
    // account.
    if (p.user.id == null) p.user.username = field("username")
    p.user.email = field("email")
    // A checkbox sends a value only when ticked, so its presence means active.
    p.active = field("active") != null
    // Role names outside UserProfile.Roles are dropped.
    p.roles = form.getOrElse("roles", Nil).filter(UserProfile.Roles.contains)
    p.groups = Option(field("groups")).getOrElse("").split(",").map(_.trim).filter(_.nonEmpty).toList
    val taken = p.user.id == null && p.user.username != null && UserProfile.find(p.user.username) != null
    if (p.user.username == null || p.user.username.isEmpty || taken)
      badRequest(html.admin.userform.render(p, if (taken) "Username " + p.user.username + " is taken" else "Username is required"))
    else {
      // For an existing profile, UserProfile.save changes the password only when this field is
      // non-empty.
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
    // Canonical paths resolve .. and links, so a name like ../app.conf ends outside the folder and
    // gives None. The folder itself also fails, since it is not a file under itself.
    Option(name).map(n => new java.io.File(dir, n).getCanonicalFile).filter(f => f.isFile && f.getPath.startsWith(dir.getPath + java.io.File.separator))
  }

  def downloadFile(fName: String): Result = IxDeadboltHandler.restrict("Admin") { u =>
    fileIn("ginas.logs.folder", fName).map(f => ok(f)).getOrElse(notFoundPage("No log file " + fName))
  }

  def updateIndex(key: String): Result = IxDeadboltHandler.restrict("Admin") { u =>
    // The key all reindexes every record; any other key names one record by approval ID or uuid.
    val subs = if (key == "all") Substance.all else Option(Substance.find(key)).toList
    subs.foreach(Substance.reindex)
    if (subs.isEmpty && key != "all") notFoundPage("No substance " + key)
    else ok(html.displaymessage.render("Rebuilt the search text of " + subs.size + " records"))
  }

  def getStaticIndexFile(): Result = getStaticClientAssets("index.html")

  def getStaticClientAssets(file: String): Result =
    // The MIME type comes from the file name, falling back to application/octet-stream; the file
    // is sent inline.
    fileIn("ginas.beta.folder", file).map(f => ok(f, true).as(play.api.libs.MimeTypes.forFileName(f.getName).getOrElse("application/octet-stream")))
      .getOrElse(notFoundPage("No file " + file))

  def register(): Result = IxDeadboltHandler.restrict(GinasLoad.Loaders: _*)(u => ok(html.register.render()))

  def wizard(kind: String): Result = IxDeadboltHandler.restrict(GinasLoad.Loaders: _*) { u =>
    // No kind goes back to the register page, and an unknown kind is a 404. A known kind opens the
    // wizard with a blank record of that class.
    if (kind == null) redirect(routes.GinasApp.register())
    else if (!Substance.Kinds.contains(kind)) notFoundPage("No substance class " + kind)
    else ok(html.wizard.render(kind, Substance.fromJson("{\"substanceClass\":\"" + kind + "\"}"), null))
  }

  /** Gives a pending record a new unique approval ID and saves it approved. */
  def approve(name: String): Result = IxDeadboltHandler.restrict("Approver", "Admin") { u =>
    Option(visible(name)).map { s =>
      if (s.status == "approved") badRequest(html.error.render(400, getId(s) + " is already approved"))
      else {
        // The ID is ten upper-case hex characters of a random UUID, drawn again until no record is
        // found under them.
        s.approvalID = Iterator.continually(java.util.UUID.randomUUID.toString.replace("-", "").take(10).toUpperCase).find(Substance.find(_) == null).get
        s.status = "approved"
        Substance.save(s)
        ok(html.displaymessage.render("Approved " + s.getName + " as " + s.approvalID))
      }
    }.getOrElse(notFoundPage("No substance " + name))
  }

  /** Stores the vocabularies of an uploaded JSON file: one or an array of {"domain": ..., "terms": [{"value": ..., "display": ...}]}. */
  def loadCV(): Result = IxDeadboltHandler.restrict("Admin") { u =>
    GinasLoad.uploaded.flatMap(f => scala.util.Try {
      // Any failure, from a missing file or bad JSON to a vocabulary without a domain, makes the
      // result None and answers 400.
      val node = Substance.mapper.readTree(f._2)
      val vocabularies = if (node.isArray) node.elements.toList else List(node)
      // Merging on domain replaces a stored vocabulary of the same domain, so uploading it again
      // updates it.
      vocabularies.foreach(v => DB.update("merge into cv (domain, json) key (domain) values (?, ?)", v.get("domain").asText, v.toString))
      vocabularies.size
    }.toOption).map(n => ok(html.displaymessage.render("Stored " + n + " vocabularies")))
      .getOrElse(badRequest(html.error.render(400, "Send a JSON file of vocabularies, each with a domain and terms")))
  }

  def getCVField(field: String): Result =
    // Answers only the terms node of the stored vocabulary; an unknown domain gives a JSON 404.
    DB.query("select json from cv where domain = ?", field)(rs => play.libs.Json.parse(rs.getString(1)).get("terms")).headOption
      .map(terms => ok(terms)).getOrElse(notFound(play.libs.Json.newObject().put("message", "No vocabulary " + field)))

  /** The records of a browse result, named by its key (its query: q and facet values), as the user sees them; only public ones when publicOnly is 1. */
  def resultOf(key: String, publicOnly: Int): Seq[Substance] = {
    // The key is parsed like a query string, e.g. q=aspirin&facet=Status%2Fapproved gives q
    // aspirin and one facet Status/approved. Pieces without = are dropped.
    val params = key.split("&").toSeq.map(_.split("=", 2).map(java.net.URLDecoder.decode(_, "UTF-8"))).collect { case Array(k, v) => k -> v }
    // Int.MaxValue rows on page 1 asks for every match at once.
    Substance.search(params.find(_._1 == "q").map(_._2).orNull, params.filter(_._1 == "facet").map(_._2), user, Int.MaxValue, 1)._2
      .filter(s => publicOnly != 1 || s.getAccess.isEmpty)
  }

  /** A record as a line of JSON, or as an SD record of its structure (nothing for a record without one). */
  def exportText(s: Substance, format: String): String =
    // SD records carry NAME, UUID and APPROVAL_ID data fields, leaving out null ones; only the
    // first non-null structure is written.
    if (format == "json") getAsJson(s) + "\n"
    else s.structures.find(_ != null).map(st => st.molfile.stripSuffix("\n") + "\n" +
      Seq("NAME" -> s.getName, "UUID" -> s.uuid, "APPROVAL_ID" -> s.approvalID).filter(_._2 != null).map { case (k, v) => "> <" + k + ">\n" + v + "\n\n" }.mkString + "$$$$\n").getOrElse("")

  def exportable(format: String) = format == "sdf" || format == "json"

  /**
   * Each record's text is a function called by the background writer, so rendering happens while
   * the file is written. The user is sent to the new download's page.
   */
  def generateExportFileUrl(id: String, format: String, publicOnly: Int): Result = IxDeadboltHandler.restrict() { u =>
    if (!exportable(format)) badRequest(html.error.render(400, "Export as sdf or json"))
    else redirect(routes.GinasApp.downloadView(ExportRecord.start(u.getIdentifier, format, resultOf(id, publicOnly).map(s => () => exportText(s, format))).id.toString))
  }

  /**
   * Builds the whole file within this request, with no download record.
   */
  def export(id: String, format: String, publicOnly: Int): Result =
    if (!exportable(format)) badRequest(html.error.render(400, "Export as sdf or json"))
    else attachment("export." + format, resultOf(id, publicOnly).map(exportText(_, format)).mkString)

  /** The signed-in user's export with this id, else 404. */
  def withExport(downloadID: String)(action: ExportRecord => Result): Result = IxDeadboltHandler.restrict() { u =>
    // A non-numeric id, an unknown one and another user's all give the same 404, since find also
    // matches the username.
    scala.util.Try(ExportRecord.find(downloadID.toLong, u.getIdentifier)).toOption.flatMap(Option(_)).map(action).getOrElse(notFoundPage("No download " + downloadID))
  }

  def downloadsView(rows: Int, page: Int): Result = IxDeadboltHandler.restrict()(u => ok(html.downloads.render(ExportRecord.list(u.getIdentifier, rows max 1, page max 1))))

  def downloadView(downloadID: String): Result = withExport(downloadID)(e => ok(html.downloads.render(Seq(e))))

  def listDownloads(): Result = IxDeadboltHandler.restrict()(u => ok(play.libs.Json.toJson(ExportRecord.list(u.getIdentifier, Int.MaxValue, 1).toArray)))

  def getStatusFor(downloadID: String): Result = withExport(downloadID)(e => ok(play.libs.Json.toJson(e)))

  def downloadExport(downloadID: String): Result = withExport(downloadID) { e =>
    // Only a finished export is sent, as an attachment; running or cancelled ones answer 404 with
    // their status.
    if (e.status == "done") ok(e.file, false) else notFoundPage("Download " + downloadID + " is " + e.status)
  }

  def cancelExport(downloadID: String): Result = withExport(downloadID) { e =>
    // Only a running export can be cancelled; the writer sees the new status before its next item
    // and stops.
    if (e.status != "running") badRequest(html.error.render(400, "Download " + downloadID + " is " + e.status))
    else { ExportRecord.setStatus(e, "cancelled"); redirect(routes.GinasApp.downloadView(downloadID)) }
  }

  def removeExport(downloadID: String): Result = withExport(downloadID) { e =>
    // Deletes the export's file first, then its row.
    ExportRecord.remove(e)
    redirect(routes.GinasApp.downloadsView())
  }
}
