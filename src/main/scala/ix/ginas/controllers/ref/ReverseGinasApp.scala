/*
 * Builds, for each GinasApp controller action, a HandlerRef that pairs the controller call with a
 * HandlerDef describing its route. That description holds the class loader, the controller class
 * and method name as strings, the parameter types, the HTTP verb, a comment string and a path
 * pattern. Every pattern starts with the shared prefix imported from ix.ginas.Routes and renamed
 * _prefix, so changing that prefix moves all of these routes together. Dynamic segments are
 * written as $name<regex>, and parameters that do not appear in a pattern are not taken from the
 * path. The wildcard HandlerInvokerFactory import supplies the implicit factory that each
 * HandlerRef construction needs.
 */
import ix.ginas.Routes.{prefix => _prefix}
import play.core.Router.HandlerDef
import play.core.Router.HandlerInvokerFactory._

package ix.ginas.controllers.ref {

  /**
   * Holds no state, so its methods are independent and may be called in any order. Each method
   * must keep its HandlerDef strings and its Seq of parameter types in step with the GinasApp
   * method it calls, because nothing here checks that the method name string and the call actually
   * agree.
   */
  class ReverseGinasApp() {

    /**
     * The pattern $any<[^/]+> matches exactly one non-empty path segment after the prefix: "foo"
     * binds any = "foo", while "foo/bar" contains a slash and cannot match this route.
     */
    def lastUnicorn(any:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.lastUnicorn(any),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "lastUnicorn",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """$any<[^/]+>""")
    )
  
    /**
     * Two segments are captured, so after the prefix "substance/abc/v/3" gives name = "abc" and
     * version = "3". Version is typed String here, so the pattern does no numeric check on it.
     */
    def substanceVersion(name:String, version:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.substanceVersion(name, version),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "substanceVersion",
        Seq(classOf[String], classOf[String]),
        "GET",
        """""",
        _prefix + """substance/$name<[^/]+>/v/$version<[^/]+>""")
    )
  
    /**
     * POST route with an empty parameter list, so nothing is bound from the path; any input comes
     * from the request itself.
     */
    def structureSearchPost(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.structureSearchPost(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "structureSearchPost",
        Seq(),
        "POST",
        """""",
        _prefix + """structureSearch""")
    )
  
    /**
     * The types list id, format and publicOnly, but none of them appears in "setExport", so they
     * are not read from the path. The export method below has the same three parameters under
     * "setExportDirect".
     */
    def generateExportFileUrl(id:String, format:String, publicOnly:Int): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.generateExportFileUrl(id, format, publicOnly),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "generateExportFileUrl",
        Seq(classOf[String], classOf[String], classOf[Int]),
        "GET",
        """""",
        _prefix + """setExport""")
    )
  
    def createTestChemical(count:Int): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.createTestChemical(count),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "createTestChemical",
        Seq(classOf[Int]),
        "GET",
        """""",
        _prefix + """testChemical""")
    )
  
    /**
     * Shares the path admin/user/$id with updatePrincipal, and only the verb (GET here, POST
     * there) tells the two apart. The id segment matches any non-slash text while the declared
     * type is Long, so the pattern alone does not limit it to digits.
     */
    def editPrincipal(id:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.editPrincipal(id),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "editPrincipal",
        Seq(classOf[Long]),
        "GET",
        """""",
        _prefix + """admin/user/$id<[^/]+>""")
    )
  
    /**
     * Unlike the other patterns, <.+> lets the captured value span slashes: "beta/js/app.js" gives
     * file = "js/app.js". Bare "beta" cannot match, because .+ needs at least one character after
     * "beta/"; getStaticIndexFile covers that path.
     */
    def getStaticClientAssets(file:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.getStaticClientAssets(file),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "getStaticClientAssets",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """beta/$file<.+>""")
    )
  
    def downloadsView(rows:Int, page:Int): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.downloadsView(rows, page),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "downloadsView",
        Seq(classOf[Int], classOf[Int]),
        "GET",
        """""",
        _prefix + """myDownloads""")
    )
  
    /**
     * Only id and format come from the path, while size, context and version do not appear in it.
     * The id accepts lowercase hex digits and hyphens only, so an id with uppercase letters does
     * not match, and format must be one of the six listed extensions. For example,
     * "img/3f2a-9c.svg" gives id = "3f2a-9c" and format = "svg".
     */
    def structure(id:String, format:String, size:Int, context:String, version:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.structure(id, format, size, context, version),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "structure",
        Seq(classOf[String], classOf[String], classOf[Int], classOf[String], classOf[String]),
        "GET",
        """""",
        _prefix + """img/$id<[a-f0-9\-]+>.$format<(svg|png|mol|sdf|smi|smiles)>""")
    )
  
    def admin(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.admin(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "admin",
        Seq(),
        "GET",
        """""",
        _prefix + """admin""")
    )
  
    /**
     * "substance/x/approve" has three segments, so it cannot be taken by the single-segment
     * substance pattern or by the four-segment substanceVersion pattern.
     */
    def approve(name:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.approve(name),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "approve",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """substance/$name<[^/]+>/approve""")
    )
  
    /**
     * The trailing "/download" keeps this route apart from getStatusFor, because [^/]+ cannot
     * absorb the extra segment.
     */
    def downloadExport(downloadID:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.downloadExport(downloadID),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "downloadExport",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """downloads/$downloadID<[^/]+>/download""")
    )
  
    def profile(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.profile(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "profile",
        Seq(),
        "GET",
        """""",
        _prefix + """profile""")
    )
  
    /**
     * Same parameters as generateExportFileUrl under a different static path; none of id, format
     * or publicOnly is in the path.
     */
    def export(id:String, format:String, publicOnly:Int): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.export(id, format, publicOnly),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "export",
        Seq(classOf[String], classOf[String], classOf[Int]),
        "GET",
        """""",
        _prefix + """setExportDirect""")
    )
  
    def getStatusFor(downloadID:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.getStatusFor(downloadID),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "getStatusFor",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """downloads/$downloadID<[^/]+>""")
    )
  
    /**
     * The static path "logs" carries no segment, so fName is not part of the path.
     */
    def downloadFile(fName:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.downloadFile(fName),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "downloadFile",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """logs""")
    )
  
    /**
     * The key is the single segment after "_updateIndex/"; the route is a GET.
     */
    def updateIndex(key:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.updateIndex(key),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "updateIndex",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """_updateIndex/$key<[^/]+>""")
    )
  
    /**
     * All five parameters stay outside the path "admin/users". The classOf entries must line up by
     * position with the call order: page, rows, sortBy, order, filter.
     */
    def listGinasUsers(page:Int, rows:Int, sortBy:String, order:String, filter:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.listGinasUsers(page, rows, sortBy, order, filter),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "listGinasUsers",
        Seq(classOf[Int], classOf[Int], classOf[String], classOf[String], classOf[String]),
        "GET",
        """""",
        _prefix + """admin/users""")
    )
  
    def downloadView(downloadID:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.downloadView(downloadID),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "downloadView",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """myDownloads/$downloadID<[^/]+>""")
    )
  
    /**
     * The comment argument here is multi-line text laid out like route entries for search and
     * authenticate. It is only stored in the HandlerDef, and this class builds no HandlerRef for
     * those entries.
     */
    def relationships(uuid:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.relationships(uuid),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "relationships",
        Seq(classOf[String]),
        "GET",
        """GET        /search                      ix.ginas.controllers.GinasApp.search(kind: String ?= null)
POST       /authenticate                ix.ginas.controllers.GinasApp.authenticate""",
        _prefix + """relationships/$uuid<[^/]+>""")
    )
  
    def wizard(kind:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.wizard(kind),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "wizard",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """wizard""")
    )
  
    def sequenceSearch(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.sequenceSearch(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "sequenceSearch",
        Seq(),
        "POST",
        """""",
        _prefix + """sequence""")
    )
  
    def cancelExport(downloadID:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.cancelExport(downloadID),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "cancelExport",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """downloads/$downloadID<[^/]+>/@cancel""")
    )
  
    /**
     * As with relationships, the comment text names a getCVDomain entry that only lives in this
     * metadata string. The $field segment also matches "cv/upload" on GET, giving field =
     * "upload".
     */
    def getCVField(field:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.getCVField(field),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "getCVField",
        Seq(classOf[String]),
        "GET",
        """GET        /cv                          ix.ginas.controllers.GinasApp.getCVDomain""",
        _prefix + """cv/$field<[^/]+>""")
    )
  
    def register(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.register(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "register",
        Seq(),
        "GET",
        """""",
        _prefix + """register""")
    )
  
    def listDownloads(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.listDownloads(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "listDownloads",
        Seq(),
        "GET",
        """""",
        _prefix + """downloads""")
    )
  
    /**
     * GET to admin/users/add; addPrincipal uses the same path with POST.
     */
    def createPrincipal(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.createPrincipal(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "createPrincipal",
        Seq(),
        "GET",
        """""",
        _prefix + """admin/users/add""")
    )
  
    /**
     * Shares the path "sequence" with sequenceSearch, and the verb separates them (GET here, POST
     * there). Neither id nor seqType is in the path.
     */
    def sequence(id:String, seqType:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.sequence(id, seqType),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "sequence",
        Seq(classOf[String], classOf[String]),
        "GET",
        """""",
        _prefix + """sequence""")
    )
  
    /**
     * Same id rule as structure, but the allowed formats differ: fas is accepted while svg and png
     * are not. There is no size parameter.
     */
    def structureExport(id:String, format:String, context:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.structureExport(id, format, context),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "structureExport",
        Seq(classOf[String], classOf[String], classOf[String]),
        "GET",
        """""",
        _prefix + """export/$id<[a-f0-9\-]+>.$format<(mol|sdf|smi|smiles|fas)>""")
    )
  
    /**
     * The path "structure" is shared with interpretMolfile, which is POST. It is distinct from
     * "structureSearch" used by structureSearchPost, since the case differs.
     */
    def structuresearch(q:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.structuresearch(q),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "structuresearch",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """structure""")
    )
  
    /**
     * POST counterpart of editPrincipal on the same admin/user/$id path.
     */
    def updatePrincipal(id:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.updatePrincipal(id),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "updatePrincipal",
        Seq(classOf[Long]),
        "POST",
        """""",
        _prefix + """admin/user/$id<[^/]+>""")
    )
  
    def substance(name:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.substance(name),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "substance",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """substance/$name<[^/]+>""")
    )
  
    /**
     * q, rows and page are all outside the static path "substances".
     */
    def substances(q:String, rows:Int, page:Int): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.substances(q, rows, page),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "substances",
        Seq(classOf[String], classOf[Int], classOf[Int]),
        "GET",
        """""",
        _prefix + """substances""")
    )
  
    def removeExport(downloadID:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.removeExport(downloadID),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "removeExport",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """downloads/$downloadID<[^/]+>/@remove""")
    )
  
    /**
     * POST counterpart of createPrincipal on admin/users/add.
     */
    def addPrincipal(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.addPrincipal(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "addPrincipal",
        Seq(),
        "POST",
        """""",
        _prefix + """admin/users/add""")
    )
  
    def getStaticIndexFile(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.getStaticIndexFile(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "getStaticIndexFile",
        Seq(),
        "GET",
        """""",
        _prefix + """beta""")
    )
  
    def interpretMolfile(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.interpretMolfile(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "interpretMolfile",
        Seq(),
        "POST",
        """""",
        _prefix + """structure""")
    )
  
    /**
     * The pattern is empty, so this route's path is exactly the prefix.
     */
    def index(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.index(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "index",
        Seq(),
        "GET",
        """""",
        _prefix + """""")
    )
  
    /**
     * POST to cv/upload; a GET to the same path fits getCVField's cv/$field pattern instead, so
     * only the verb decides which action applies.
     */
    def loadCV(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasApp.loadCV(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasApp",
        "loadCV",
        Seq(),
        "POST",
        """""",
        _prefix + """cv/upload""")
    )
  
  }


}
