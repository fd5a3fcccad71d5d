/*
 * The application's router. Each route pairs a path pattern under the configurable prefix with an
 * invoker of one controller method and the binding of its path and query parameters. routes tries
 * them in list order and takes the first that matches, and documentation lists them. The reverse
 * asset route reads the same prefix.
 */
package ix.ginas

import play.core._
import play.core.Router._
import play.core.Router.HandlerInvokerFactory._
import play.api.mvc._
import ix.ginas.controllers.{GinasApp, GinasLoad, GinasFactory}
import ix.ginas.controllers.v1.SubstanceFactory

object Routes extends Router.Routes {
  import ReverseRouteContext.empty

  /**
   * Every route pattern starts with this mutable prefix; "/" serves the routes at the root.
   */
  private var _prefix = "/"

  /**
   * defaultPrefix and the route list are built lazily, and both read the prefix on first use. The
   * prefix must therefore be set before the router is first used; later changes do not reach them.
   */
  def setPrefix(prefix: String) {
    _prefix = prefix
  }

  def prefix = _prefix

  /**
   * This is the separator between prefix and route path: "" when the prefix ends with "/", else
   * "/". For example, "/" + "" + "substances" and "/ginas" + "/" + "substances".
   */
  lazy val defaultPrefix = { if (Routes.prefix.endsWith("/")) "" else "/" }

  /**
   * Matches a dynamic part written $name<regex>, capturing the name and the regex, e.g.
   * $name<[^/]+>.
   */
  private[this] val Dynamic = """\$(\w+)<([^>]+)>""".r

  /**
   * Builds a Play path pattern: the prefix, then for a non-empty path the separator, then static
   * text and dynamic parts in order. Splitting on the dynamic-part regex gives the static texts
   * between parts. zipAll pads the shorter list with empty text or a null part, and both are
   * dropped. For example, img/$id<...>.$format<...> gives img/, id, "." and format. A part is
   * encodeable unless its regex is exactly .+, the parts that may span slashes.
   */
  private[this] def pattern(path: String) = PathPattern(
    (if (path.isEmpty) List(StaticPart(Routes.prefix)) else List(StaticPart(Routes.prefix), StaticPart(Routes.defaultPrefix))) ++
      Dynamic.split(path).zipAll(Dynamic.findAllMatchIn(path).toList.map(m => DynamicPart(m.group(1), m.group(2), m.group(2) != ".+")), "", null)
        .flatMap { case (s, d) => List(StaticPart(s), d).filter(p => p != null && p != StaticPart("")) })

  /**
   * Makes one route as a triple: a HandlerDef describing the controller method and its parameter
   * types, the Route matching verb and pattern, and a function from bound params to the handler.
   * fake is a by-name call that lets createInvoker build the typed invoker once per route; handler
   * receives the request's params and that invoker.
   */
  private[this] def r[T](verb: String, path: String, controller: String, method: String, types: Class[_]*)(fake: => T)(handler: (RouteParams, HandlerInvoker[T]) => Handler)(implicit hif: HandlerInvokerFactory[T]) = {
    val d = HandlerDef(this.getClass.getClassLoader, "", controller, method, types, verb, "", Routes.prefix + path)
    (d, Route(verb, pattern(path)), { val invoker = createInvoker(fake, d); (p: RouteParams) => handler(p, invoker) })
  }

  private[this] val App = "ix.ginas.controllers.GinasApp"
  private[this] val Load = "ix.ginas.controllers.GinasLoad"
  private[this] val Factory = "ix.ginas.controllers.GinasFactory"
  /**
   * Parameter types for HandlerDef; classOf[Int] is the primitive int.
   */
  private[this] val S = classOf[String]
  private[this] val I = classOf[Int]
  /**
   * Placeholder arguments for the fake calls, fresh on each use.
   */
  private[this] def str = fakeValue[String]
  private[this] def int = fakeValue[Int]

  /**
   * Routes are listed in match order, with specific paths before the catch-all $any<[^/]+>, which
   * would otherwise take every one-segment path. A query parameter with Some(default) falls back
   * to it when absent, e.g. rows 16, page 1, size 150, count 500, publicOnly 1 or seqType protein;
   * Some(null) gives null. Parameters with None, such as fName or setExport's id and format, must
   * be present. Asset paths under lib/ come from the webjars resources with lib/ stripped; others
   * come from /public.
   */
  private[this] lazy val all = List(
    r("GET", "", App, "index")(GinasApp.index())((p, i) => call(i.call(GinasApp.index()))),
    r("GET", "substances", App, "substances", S, I, I)(GinasApp.substances(str, int, int))((p, i) =>
      call(p.fromQuery[String]("q", Some(null)), p.fromQuery[Int]("rows", Some(16)), p.fromQuery[Int]("page", Some(1)))((q, rows, page) => i.call(GinasApp.substances(q, rows, page)))),
    r("GET", "substance/$name<[^/]+>", App, "substance", S)(GinasApp.substance(str))((p, i) =>
      call(p.fromPath[String]("name", None))(name => i.call(GinasApp.substance(name)))),
    r("GET", "substance/$name<[^/]+>/v/$version<[^/]+>", App, "substanceVersion", S, S)(GinasApp.substanceVersion(str, str))((p, i) =>
      call(p.fromPath[String]("name", None), p.fromPath[String]("version", None))((name, version) => i.call(GinasApp.substanceVersion(name, version)))),
    r("GET", "substance/$name<[^/]+>/edit", Factory, "edit", S, S)(GinasFactory.edit(str, str))((p, i) =>
      call(p.fromPath[String]("name", None), p.fromQuery[String]("kind", Some(null)))((name, kind) => i.call(GinasFactory.edit(name, kind)))),
    r("GET", "substance/$name<[^/]+>/approve", App, "approve", S)(GinasApp.approve(str))((p, i) =>
      call(p.fromPath[String]("name", None))(name => i.call(GinasApp.approve(name)))),
    r("GET", "relationships/$uuid<[^/]+>", App, "relationships", S)(GinasApp.relationships(str))((p, i) =>
      call(p.fromPath[String]("uuid", None))(uuid => i.call(GinasApp.relationships(uuid)))),
    r("GET", "api/v1/substances/approvalId/$unii<[^/]+>", "ix.ginas.controllers.v1.SubstanceFactory", "getSubstanceByApprovalIDForApi", S)(SubstanceFactory.getSubstanceByApprovalIDForApi(str))((p, i) =>
      call(p.fromPath[String]("unii", None))(unii => i.call(SubstanceFactory.getSubstanceByApprovalIDForApi(unii)))),
    r("GET", "img/$id<[a-f0-9\\-]+>.$format<(svg|png|mol|sdf|smi|smiles)>", App, "structure", S, S, I, S, S)(GinasApp.structure(str, str, int, str, str))((p, i) =>
      call(p.fromPath[String]("id", None), p.fromPath[String]("format", None), p.fromQuery[Int]("size", Some(150)), p.fromQuery[String]("context", Some(null)), p.fromQuery[String]("version", Some(null)))(
        (id, format, size, context, version) => i.call(GinasApp.structure(id, format, size, context, version)))),
    r("GET", "export/$id<[a-f0-9\\-]+>.$format<(mol|sdf|smi|smiles|fas)>", App, "structureExport", S, S, S)(GinasApp.structureExport(str, str, str))((p, i) =>
      call(p.fromPath[String]("id", None), p.fromPath[String]("format", None), p.fromQuery[String]("context", Some(null)))((id, format, context) => i.call(GinasApp.structureExport(id, format, context)))),
    r("GET", "structure", App, "structuresearch", S)(GinasApp.structuresearch(str))((p, i) =>
      call(p.fromQuery[String]("q", Some(null)))(q => i.call(GinasApp.structuresearch(q)))),
    r("POST", "structure", App, "interpretMolfile")(GinasApp.interpretMolfile())((p, i) => call(i.call(GinasApp.interpretMolfile()))),
    r("POST", "structureSearch", App, "structureSearchPost")(GinasApp.structureSearchPost())((p, i) => call(i.call(GinasApp.structureSearchPost()))),
    r("GET", "sequence", App, "sequence", S, S)(GinasApp.sequence(str, str))((p, i) =>
      call(p.fromQuery[String]("id", Some(null)), p.fromQuery[String]("seqType", Some("protein")))((id, seqType) => i.call(GinasApp.sequence(id, seqType)))),
    r("POST", "sequence", App, "sequenceSearch")(GinasApp.sequenceSearch())((p, i) => call(i.call(GinasApp.sequenceSearch()))),
    r("GET", "testChemical", App, "createTestChemical", I)(GinasApp.createTestChemical(int))((p, i) =>
      call(p.fromQuery[Int]("count", Some(500)))(count => i.call(GinasApp.createTestChemical(count)))),
    r("GET", "admin", App, "admin")(GinasApp.admin())((p, i) => call(i.call(GinasApp.admin()))),
    r("GET", "admin/users", App, "listGinasUsers", I, I, S, S, S)(GinasApp.listGinasUsers(int, int, str, str, str))((p, i) =>
      call(p.fromQuery[Int]("page", Some(1)), p.fromQuery[Int]("rows", Some(16)), p.fromQuery[String]("sortBy", Some(null)), p.fromQuery[String]("order", Some(null)), p.fromQuery[String]("filter", Some(null)))(
        (page, rows, sortBy, order, filter) => i.call(GinasApp.listGinasUsers(page, rows, sortBy, order, filter)))),
    r("GET", "admin/users/add", App, "createPrincipal")(GinasApp.createPrincipal())((p, i) => call(i.call(GinasApp.createPrincipal()))),
    r("POST", "admin/users/add", App, "addPrincipal")(GinasApp.addPrincipal())((p, i) => call(i.call(GinasApp.addPrincipal()))),
    r("GET", "admin/user/$id<[^/]+>", App, "editPrincipal", classOf[Long])(GinasApp.editPrincipal(fakeValue[Long]))((p, i) =>
      call(p.fromPath[Long]("id", None))(id => i.call(GinasApp.editPrincipal(id)))),
    r("POST", "admin/user/$id<[^/]+>", App, "updatePrincipal", classOf[Long])(GinasApp.updatePrincipal(fakeValue[Long]))((p, i) =>
      call(p.fromPath[Long]("id", None))(id => i.call(GinasApp.updatePrincipal(id)))),
    r("GET", "profile", App, "profile")(GinasApp.profile())((p, i) => call(i.call(GinasApp.profile()))),
    r("GET", "logs", App, "downloadFile", S)(GinasApp.downloadFile(str))((p, i) =>
      call(p.fromQuery[String]("fName", None))(fName => i.call(GinasApp.downloadFile(fName)))),
    r("GET", "_updateIndex/$key<[^/]+>", App, "updateIndex", S)(GinasApp.updateIndex(str))((p, i) =>
      call(p.fromPath[String]("key", None))(key => i.call(GinasApp.updateIndex(key)))),
    r("GET", "beta", App, "getStaticIndexFile")(GinasApp.getStaticIndexFile())((p, i) => call(i.call(GinasApp.getStaticIndexFile()))),
    r("GET", "beta/$file<.+>", App, "getStaticClientAssets", S)(GinasApp.getStaticClientAssets(str))((p, i) =>
      call(p.fromPath[String]("file", None))(file => i.call(GinasApp.getStaticClientAssets(file)))),
    r("GET", "register", App, "register")(GinasApp.register())((p, i) => call(i.call(GinasApp.register()))),
    r("GET", "wizard", App, "wizard", S)(GinasApp.wizard(str))((p, i) =>
      call(p.fromQuery[String]("kind", Some(null)))(kind => i.call(GinasApp.wizard(kind)))),
    r("POST", "register/duplicateCheck", Factory, "validateChemicalDuplicates")(GinasFactory.validateChemicalDuplicates())((p, i) =>
      call(i.call(GinasFactory.validateChemicalDuplicates()))),
    r("GET", "lock", Factory, "lock", S)(GinasFactory.lock(str))((p, i) =>
      call(p.fromQuery[String]("uuid", Some(null)))(uuid => i.call(GinasFactory.lock(uuid)))),
    r("GET", "load", Load, "load")(GinasLoad.load())((p, i) => call(i.call(GinasLoad.load()))),
    r("POST", "load", Load, "loadJSON")(GinasLoad.loadJSON())((p, i) => call(i.call(GinasLoad.loadJSON()))),
    r("POST", "upload", Load, "uploadFile")(GinasLoad.uploadFile())((p, i) => call(i.call(GinasLoad.uploadFile()))),
    r("POST", "loadSDF/$payloadID<[^/]+>", Load, "loadSDF", S)(GinasLoad.loadSDF(str))((p, i) =>
      call(p.fromPath[String]("payloadID", None))(payloadID => i.call(GinasLoad.loadSDF(payloadID)))),
    r("GET", "monitor", Load, "jobs", S, I, I)(GinasLoad.jobs(str, int, int))((p, i) =>
      call(p.fromQuery[String]("q", Some(null)), p.fromQuery[Int]("rows", Some(16)), p.fromQuery[Int]("page", Some(1)))((q, rows, page) => i.call(GinasLoad.jobs(q, rows, page)))),
    r("GET", "monitor/$processID<[^/]+>", Load, "monitorProcess", S)(GinasLoad.monitorProcess(str))((p, i) =>
      call(p.fromPath[String]("processID", None))(processID => i.call(GinasLoad.monitorProcess(processID)))),
    r("POST", "cv/upload", App, "loadCV")(GinasApp.loadCV())((p, i) => call(i.call(GinasApp.loadCV()))),
    r("GET", "cv/$field<[^/]+>", App, "getCVField", S)(GinasApp.getCVField(str))((p, i) =>
      call(p.fromPath[String]("field", None))(field => i.call(GinasApp.getCVField(field)))),
    r("GET", "setExport", App, "generateExportFileUrl", S, S, I)(GinasApp.generateExportFileUrl(str, str, int))((p, i) =>
      call(p.fromQuery[String]("id", None), p.fromQuery[String]("format", None), p.fromQuery[Int]("publicOnly", Some(1)))((id, format, publicOnly) => i.call(GinasApp.generateExportFileUrl(id, format, publicOnly)))),
    r("GET", "setExportDirect", App, "export", S, S, I)(GinasApp.export(str, str, int))((p, i) =>
      call(p.fromQuery[String]("id", None), p.fromQuery[String]("format", None), p.fromQuery[Int]("publicOnly", Some(1)))((id, format, publicOnly) => i.call(GinasApp.export(id, format, publicOnly)))),
    r("GET", "myDownloads", App, "downloadsView", I, I)(GinasApp.downloadsView(int, int))((p, i) =>
      call(p.fromQuery[Int]("rows", Some(16)), p.fromQuery[Int]("page", Some(1)))((rows, page) => i.call(GinasApp.downloadsView(rows, page)))),
    r("GET", "myDownloads/$downloadID<[^/]+>", App, "downloadView", S)(GinasApp.downloadView(str))((p, i) =>
      call(p.fromPath[String]("downloadID", None))(id => i.call(GinasApp.downloadView(id)))),
    r("GET", "downloads", App, "listDownloads")(GinasApp.listDownloads())((p, i) => call(i.call(GinasApp.listDownloads()))),
    r("GET", "downloads/$downloadID<[^/]+>", App, "getStatusFor", S)(GinasApp.getStatusFor(str))((p, i) =>
      call(p.fromPath[String]("downloadID", None))(id => i.call(GinasApp.getStatusFor(id)))),
    r("GET", "downloads/$downloadID<[^/]+>/download", App, "downloadExport", S)(GinasApp.downloadExport(str))((p, i) =>
      call(p.fromPath[String]("downloadID", None))(id => i.call(GinasApp.downloadExport(id)))),
    r("GET", "downloads/$downloadID<[^/]+>/@cancel", App, "cancelExport", S)(GinasApp.cancelExport(str))((p, i) =>
      call(p.fromPath[String]("downloadID", None))(id => i.call(GinasApp.cancelExport(id)))),
    r("GET", "downloads/$downloadID<[^/]+>/@remove", App, "removeExport", S)(GinasApp.removeExport(str))((p, i) =>
      call(p.fromPath[String]("downloadID", None))(id => i.call(GinasApp.removeExport(id)))),
    r("GET", "assets/$file<.+>", "controllers.Assets", "at", S, S)(_root_.controllers.Assets.at(str, str))((p, i) =>
      call(Param[String]("path", Right("/public")), p.fromPath[String]("file", None))((path, file) => i.call(
        if (file.startsWith("lib/")) _root_.controllers.Assets.at("/META-INF/resources/webjars", file.substring(4)) else _root_.controllers.Assets.at(path, file)))),
    r("GET", "$any<[^/]+>", App, "lastUnicorn", S)(GinasApp.lastUnicorn(str))((p, i) =>
      call(p.fromPath[String]("any", None))(any => i.call(GinasApp.lastUnicorn(any))))
  )

  /**
   * One triple per route: the verb, the path given to the HandlerDef (prefix plus route path), and
   * a signature such as ix.ginas.controllers.GinasApp.substances(String, int, int).
   */
  def documentation = all.map { case (d, _, _) => (d.verb, d.path, d.controller + "." + d.method + d.parameterTypes.map(_.getSimpleName).mkString("(", ", ", ")")) }

  /**
   * unlift turns the first-match search into a partial function, so Play sees it as defined for
   * exactly the requests some route matches.
   */
  def routes: PartialFunction[RequestHeader, Handler] = Function.unlift { (rh: RequestHeader) =>
    // The iterator is lazy, so no pattern after the first match is tried.
    all.iterator.map { case (_, route, handler) => route.unapply(rh).map(handler) }.collectFirst { case Some(h) => h }
  }
}
