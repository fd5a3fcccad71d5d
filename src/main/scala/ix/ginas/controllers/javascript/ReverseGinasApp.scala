/*
 * Supplies JavaScript reverse routes for the GinasApp controller actions. Each def returns a Play
 * JavascriptReverseRoute that pairs the action's fully qualified name with JS function source.
 * That source rebuilds the action's HTTP method and URL in the browser. The source is assembled by
 * Scala string concatenation, so the values of _prefix and _defaultPrefix and each bindable's
 * javascriptUnbind text are spliced in every time the def is evaluated. At run time the JS calls
 * Play's router helpers: _wA wraps the method and URL, and _qS joins the query entries. The
 * methods share no state and can be called in any order.
 */
import ix.ginas.Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ QueryStringBindable, PathBindable }
import play.core.Router.ReverseRouteContext

package ix.ginas.controllers.javascript {
  import ReverseRouteContext.empty

  // JavaScript reverse routes for the GinasApp actions
  class ReverseGinasApp {

  
    /**
     * The four quotes close the Scala literal right after emitting the JS opening quote, so the
     * prefix lands inside a JS string. The unbind source is wrapped in parentheses and invoked
     * immediately with the key and the value. There is no fixed segment, so the encoded value
     * alone follows the prefix: "a/b" becomes "a%2Fb".
     */
    def lastUnicorn: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.lastUnicorn",
      """
      function(any) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("any", encodeURIComponent(any))})
      }
   """
    )
  
    /**
     * Two encoded path parameters sit around the literal "/v/" segment. Each goes through
     * encodeURIComponent before its unbind, so a space in name becomes %20 and a slash becomes
     * %2F, and the value stays one segment.
     */
    def substanceVersion: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.substanceVersion",
      """
      function(name,version) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "substance/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", encodeURIComponent(name)) + "/v/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("version", encodeURIComponent(version))})
      }
   """
    )
  
    /**
     * A POST with no arguments, so the URL is constant for a given prefix; only the method and URL
     * are produced here, never request data.
     */
    def structureSearchPost: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.structureSearchPost",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "structureSearch"})
      }
   """
    )
  
    /**
     * id and format are placed in the query list unconditionally. publicOnly becomes null when
     * omitted, and _qS drops null entries, so ("abc","json") yields just the id and format pairs.
     * publicOnly is bound as Int.
     */
    def generateExportFileUrl: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.generateExportFileUrl",
      """
      function(id,format,publicOnly) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "setExport" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("id", id), (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("format", format), (publicOnly == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("publicOnly", publicOnly))])})
      }
   """
    )
  
    /**
     * count is optional. When it is null the list holds only null, _qS returns an empty string,
     * and the URL ends at "testChemical".
     */
    def createTestChemical: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.createTestChemical",
      """
      function(count) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "testChemical" + _qS([(count == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("count", count))])})
      }
   """
    )
  
    /**
     * The id uses the Long path bindable and skips encodeURIComponent, unlike the String path
     * parameters here. updatePrincipal builds the same URL and differs only by using POST.
     */
    def editPrincipal: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.editPrincipal",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "admin/user/" + (""" + implicitly[PathBindable[Long]].javascriptUnbind + """)("id", id)})
      }
   """
    )
  
    /**
     * file skips encodeURIComponent, so "js/app.js" keeps its slash and becomes "beta/js/app.js",
     * which lets nested paths under "beta/" be addressed.
     */
    def getStaticClientAssets: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.getStaticClientAssets",
      """
      function(file) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "beta/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("file", file)})
      }
   """
    )
  
    /**
     * Both paging arguments are optional and each null one is dropped. rows 20 with page null
     * leaves only the rows pair after "myDownloads?".
     */
    def downloadsView: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.downloadsView",
      """
      function(rows,page) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "myDownloads" + _qS([(rows == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("rows", rows)), (page == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page))])})
      }
   """
    )
  
    /**
     * id and format form one segment joined by a literal dot: id "abc" with format "svg" gives
     * "img/abc.svg". Neither is URI-encoded, so a slash inside id adds a path segment. size,
     * context and version are optional query entries, each dropped when null.
     */
    def structure: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.structure",
      """
      function(id,format,size,context,version) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "img/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("id", id) + "." + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("format", format) + _qS([(size == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("size", size)), (context == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("context", context)), (version == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("version", version))])})
      }
   """
    )
  
    /**
     * Takes no arguments and yields the fixed "admin" URL under the prefix.
     */
    def admin: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.admin",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "admin"})
      }
   """
    )
  
    /**
     * Uses the same encoded name segment as substance with "/approve" appended, and is issued as
     * GET like the read-only routes.
     */
    def approve: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.approve",
      """
      function(name) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "substance/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", encodeURIComponent(name)) + "/approve"})
      }
   """
    )
  
    /**
     * The encoded downloadID is followed by "/download". getStatusFor, cancelExport and
     * removeExport share the "downloads/" plus id base and differ only by suffix.
     */
    def downloadExport: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.downloadExport",
      """
      function(downloadID) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "downloads/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("downloadID", encodeURIComponent(downloadID)) + "/download"})
      }
   """
    )
  
    /**
     * No parameters, so the URL is constant for a given prefix.
     */
    def profile: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.profile",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "profile"})
      }
   """
    )
  
    /**
     * Argument handling matches generateExportFileUrl exactly; only the path "setExportDirect"
     * differs.
     */
    def export: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.export",
      """
      function(id,format,publicOnly) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "setExportDirect" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("id", id), (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("format", format), (publicOnly == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("publicOnly", publicOnly))])})
      }
   """
    )
  
    /**
     * The bare "downloads/{id}" form. Called without an argument, encodeURIComponent(undefined)
     * yields the text "undefined" as the segment.
     */
    def getStatusFor: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.getStatusFor",
      """
      function(downloadID) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "downloads/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("downloadID", encodeURIComponent(downloadID))})
      }
   """
    )
  
    /**
     * fName is required and is emitted as the single query entry after "logs" with no null check.
     */
    def downloadFile: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.downloadFile",
      """
      function(fName) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "logs" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("fName", fName)])})
      }
   """
    )
  
    /**
     * The key is encoded into the segment after "_updateIndex/" and the request is a GET.
     */
    def updateIndex: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.updateIndex",
      """
      function(key) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "_updateIndex/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("key", encodeURIComponent(key))})
      }
   """
    )
  
    /**
     * All five query parameters are optional and keep the order page, rows, sortBy, order, filter.
     * Null entries are dropped, so page 2 with filter "x" yields two pairs joined by "&".
     */
    def listGinasUsers: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.listGinasUsers",
      """
      function(page,rows,sortBy,order,filter) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "admin/users" + _qS([(page == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (rows == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("rows", rows)), (sortBy == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("sortBy", sortBy)), (order == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("order", order)), (filter == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("filter", filter))])})
      }
   """
    )
  
    /**
     * Shares the "myDownloads" path with downloadsView, but puts the encoded downloadID in the
     * path instead of using paging query entries.
     */
    def downloadView: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.downloadView",
      """
      function(downloadID) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "myDownloads/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("downloadID", encodeURIComponent(downloadID))})
      }
   """
    )
  
    /**
     * uuid is encoded as the only segment after "relationships/".
     */
    def relationships: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.relationships",
      """
      function(uuid) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "relationships/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("uuid", encodeURIComponent(uuid))})
      }
   """
    )
  
    /**
     * kind is optional, so omitting it gives the plain "wizard" URL.
     */
    def wizard: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.wizard",
      """
      function(kind) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "wizard" + _qS([(kind == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("kind", kind))])})
      }
   """
    )
  
    /**
     * POSTs to "sequence", the same path as the GET sequence route; the two differ only by HTTP
     * method.
     */
    def sequenceSearch: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.sequenceSearch",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "sequence"})
      }
   """
    )
  
    def cancelExport: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.cancelExport",
      """
      function(downloadID) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "downloads/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("downloadID", encodeURIComponent(downloadID)) + "/@cancel"})
      }
   """
    )
  
    /**
     * field is encoded into the segment after "cv/"; loadCV posts to "cv/upload" under the same
     * base.
     */
    def getCVField: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.getCVField",
      """
      function(field) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "cv/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("field", encodeURIComponent(field))})
      }
   """
    )
  
    /**
     * Constant GET to "register".
     */
    def register: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.register",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "register"})
      }
   """
    )
  
    /**
     * Targets "downloads" with no id, the parent path of the per-download routes.
     */
    def listDownloads: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.listDownloads",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "downloads"})
      }
   """
    )
  
    /**
     * GET to "admin/users/add"; addPrincipal POSTs to the same path.
     */
    def createPrincipal: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.createPrincipal",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "admin/users/add"})
      }
   """
    )
  
    /**
     * id and seqType are both optional query entries; with both null the URL is just "sequence".
     */
    def sequence: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.sequence",
      """
      function(id,seqType) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "sequence" + _qS([(id == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("id", id)), (seqType == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("seqType", seqType))])})
      }
   """
    )
  
    /**
     * Builds "export/{id}.{format}" the way structure builds "img/{id}.{format}", with id and
     * format unencoded. Only context is an optional query entry.
     */
    def structureExport: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.structureExport",
      """
      function(id,format,context) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "export/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("id", id) + "." + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("format", format) + _qS([(context == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("context", context))])})
      }
   """
    )
  
    /**
     * GETs "structure" with an optional q; interpretMolfile POSTs to the same path.
     */
    def structuresearch: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.structuresearch",
      """
      function(q) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "structure" + _qS([(q == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("q", q))])})
      }
   """
    )
  
    /**
     * POST twin of editPrincipal at "admin/user/{id}", with the same unencoded Long id.
     */
    def updatePrincipal: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.updatePrincipal",
      """
      function(id) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "admin/user/" + (""" + implicitly[PathBindable[Long]].javascriptUnbind + """)("id", id)})
      }
   """
    )
  
    /**
     * name is encoded, so a name containing spaces or slashes stays a single segment.
     */
    def substance: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.substance",
      """
      function(name) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "substance/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", encodeURIComponent(name))})
      }
   """
    )
  
    /**
     * q, rows and page are all optional. rows and page use the Int query bindable and q uses the
     * String one.
     */
    def substances: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.substances",
      """
      function(q,rows,page) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "substances" + _qS([(q == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("q", q)), (rows == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("rows", rows)), (page == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page))])})
      }
   """
    )
  
    def removeExport: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.removeExport",
      """
      function(downloadID) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "downloads/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("downloadID", encodeURIComponent(downloadID)) + "/@remove"})
      }
   """
    )
  
    /**
     * POST to "admin/users/add", the path that createPrincipal reaches by GET.
     */
    def addPrincipal: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.addPrincipal",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "admin/users/add"})
      }
   """
    )
  
    /**
     * GET to "beta" with no trailing slash, whereas getStaticClientAssets always adds "beta/"
     * before the file.
     */
    def getStaticIndexFile: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.getStaticIndexFile",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "beta"})
      }
   """
    )
  
    /**
     * POST to "structure", the same path structuresearch reaches by GET.
     */
    def interpretMolfile: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.interpretMolfile",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "structure"})
      }
   """
    )
  
    /**
     * The only route that leaves out _defaultPrefix, so its URL is exactly the value of _prefix.
     */
    def index: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.index",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + """"})
      }
   """
    )
  
    /**
     * Constant POST to "cv/upload".
     */
    def loadCV: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasApp.loadCV",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "cv/upload"})
      }
   """
    )
  
  }


}
