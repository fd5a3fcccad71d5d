/*
 * Builds Play Call values, each an HTTP method plus a URL, for the app's pages and actions, so
 * other code can link to routes without writing paths by hand. Each method joins the router's
 * prefix and default prefix with a fixed segment. It then adds path values through PathBindable,
 * and optional query values through QueryStringBindable and queryString. Most string path values
 * pass through dynamicString before being unbound, but the image, export and static-asset routes
 * insert theirs without it. No method reads or changes shared state, so calls can come in any
 * order.
 */
package ix.ginas.controllers

import ix.ginas.Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc.{Call, PathBindable, QueryStringBindable}


import play.core.Router._

// Reverse routes; query parameters equal to their defaults are left out of the URL.
class ReverseGinasApp {

  /**
   * No fixed segment sits between the prefixes and the path-encoded value, so the argument alone
   * forms the whole rest of the URL.
   */
  def lastUnicorn(any:String): Call = {
    
      (any: @unchecked) match {
      
        // This single variable pattern binds every argument, so the match can never fail;
        // @unchecked only silences the exhaustiveness check.
        case (any)  =>
          import ReverseRouteContext.empty
          Call("GET", _prefix + { _defaultPrefix } + implicitly[PathBindable[String]].unbind("any", dynamicString(any)))
      
      }
    
  }
    

  /**
   * Two values sit around a fixed "/v/" segment, so substanceVersion("x", "2") ends in
   * substance/x/v/2 after both pass through dynamicString.
   */
  def substanceVersion(name:String, version:String): Call = {
    
      (name: @unchecked, version: @unchecked) match {
      
        case (name, version)  =>
          import ReverseRouteContext.empty
          Call("GET", _prefix + { _defaultPrefix } + "substance/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)) + "/v/" + implicitly[PathBindable[String]].unbind("version", dynamicString(version)))
      
      }
    
  }
    

  def structureSearchPost(): Call = {
    
    
    import ReverseRouteContext.empty
    // The URL is fixed; no argument feeds into it.
    Call("POST", _prefix + { _defaultPrefix } + "structureSearch")
  
  }
    

  /**
   * id and format are wrapped in Some, so they always appear in the query string; publicOnly is
   * added only when it is not 1. For example, generateExportFileUrl("s1", "csv") gives
   * setExport?id=s1&format=csv, and passing publicOnly 0 appends &publicOnly=0.
   */
  def generateExportFileUrl(id:String, format:String, publicOnly:Int = 1): Call = {
    
    
    import ReverseRouteContext.empty
    Call("GET", _prefix + { _defaultPrefix } + "setExport" + queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("id", id)), Some(implicitly[QueryStringBindable[String]].unbind("format", format)), if(publicOnly == 1) None else Some(implicitly[QueryStringBindable[Int]].unbind("publicOnly", publicOnly)))))
  
  }
    

  /**
   * count is left out when it equals 500. So createTestChemical() points at plain testChemical,
   * and createTestChemical(10) points at testChemical?count=10.
   */
  def createTestChemical(count:Int = 500): Call = {
    
    
    import ReverseRouteContext.empty
    Call("GET", _prefix + { _defaultPrefix } + "testChemical" + queryString(List(if(count == 500) None else Some(implicitly[QueryStringBindable[Int]].unbind("count", count)))))
  
  }
    

  def editPrincipal(id:Long): Call = {
    
      (id: @unchecked) match {
      
        case (id)  =>
          import ReverseRouteContext.empty
          // The Long binder renders the id as a number, so no dynamicString step is applied.
          Call("GET", _prefix + { _defaultPrefix } + "admin/user/" + implicitly[PathBindable[Long]].unbind("id", id))
      
      }
    
  }
    

  def getStaticClientAssets(file:String): Call = {
    
      (file: @unchecked) match {
      
        case (file)  =>
          import ReverseRouteContext.empty
          // file goes straight to the String PathBindable without dynamicString, unlike most
          // string path values here. It therefore lands in the URL exactly as that binder renders
          // it.
          Call("GET", _prefix + { _defaultPrefix } + "beta/" + implicitly[PathBindable[String]].unbind("file", file))
      
      }
    
  }
    

  def downloadsView(rows:Int = 16, page:Int = 1): Call = {
    
    
    import ReverseRouteContext.empty
    // Each paging value is dropped at its default. So downloadsView() gives myDownloads,
    // downloadsView(20, 1) gives myDownloads?rows=20, and downloadsView(20, 3) gives
    // myDownloads?rows=20&page=3.
    Call("GET", _prefix + { _defaultPrefix } + "myDownloads" + queryString(List(if(rows == 16) None else Some(implicitly[QueryStringBindable[Int]].unbind("rows", rows)), if(page == 1) None else Some(implicitly[QueryStringBindable[Int]].unbind("page", page)))))
  
  }
    

  def structure(id:String, format:String, size:Int = 150, context:String = null, version:String = null): Call = {
    
      (id: @unchecked, format: @unchecked) match {
      
        case (id, format)  =>
          import ReverseRouteContext.empty
          // The path img/<id>.<format> is built from two values that skip dynamicString. size is
          // then added only when it is not 150, and context and version only when they are
          // non-null. So structure("abc", "svg", 300) yields img/abc.svg?size=300.
          Call("GET", _prefix + { _defaultPrefix } + "img/" + implicitly[PathBindable[String]].unbind("id", id) + "." + implicitly[PathBindable[String]].unbind("format", format) + queryString(List(if(size == 150) None else Some(implicitly[QueryStringBindable[Int]].unbind("size", size)), if(context == null) None else Some(implicitly[QueryStringBindable[String]].unbind("context", context)), if(version == null) None else Some(implicitly[QueryStringBindable[String]].unbind("version", version)))))
      
      }
    
  }
    

  def admin(): Call = {
    
    
    import ReverseRouteContext.empty
    // Plain GET route with no parameters.
    Call("GET", _prefix + { _defaultPrefix } + "admin")
  
  }
    

  def approve(name:String): Call = {
    
      (name: @unchecked) match {
      
        case (name)  =>
          import ReverseRouteContext.empty
          // This uses the same substance/<name> path as substance, with a fixed "/approve" suffix
          // after the encoded name.
          Call("GET", _prefix + { _defaultPrefix } + "substance/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)) + "/approve")
      
      }
    
  }
    

  def downloadExport(downloadID:String): Call = {
    
      (downloadID: @unchecked) match {
      
        case (downloadID)  =>
          import ReverseRouteContext.empty
          // Same downloads/<id> base as getStatusFor, cancelExport and removeExport; only the
          // suffix "/download" tells them apart, and every one of them is a GET.
          Call("GET", _prefix + { _defaultPrefix } + "downloads/" + implicitly[PathBindable[String]].unbind("downloadID", dynamicString(downloadID)) + "/download")
      
      }
    
  }
    

  def profile(): Call = {
    
    
    import ReverseRouteContext.empty
    Call("GET", _prefix + { _defaultPrefix } + "profile")
  
  }
    

  def export(id:String, format:String, publicOnly:Int = 1): Call = {
    
    
    import ReverseRouteContext.empty
    // Takes the same parameters, order and publicOnly default as generateExportFileUrl, but
    // targets setExportDirect instead of setExport.
    Call("GET", _prefix + { _defaultPrefix } + "setExportDirect" + queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("id", id)), Some(implicitly[QueryStringBindable[String]].unbind("format", format)), if(publicOnly == 1) None else Some(implicitly[QueryStringBindable[Int]].unbind("publicOnly", publicOnly)))))
  
  }
    

  def getStatusFor(downloadID:String): Call = {
    
      (downloadID: @unchecked) match {
      
        case (downloadID)  =>
          import ReverseRouteContext.empty
          // The bare downloads/<id> path; the other download routes append a suffix to it.
          Call("GET", _prefix + { _defaultPrefix } + "downloads/" + implicitly[PathBindable[String]].unbind("downloadID", dynamicString(downloadID)))
      
      }
    
  }
    

  def downloadFile(fName:String): Call = {
    
    
    import ReverseRouteContext.empty
    // fName has no default, so it is always emitted; downloadFile("a.log") gives logs?fName=a.log.
    Call("GET", _prefix + { _defaultPrefix } + "logs" + queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("fName", fName)))))
  
  }
    

  def updateIndex(key:String): Call = {
    
      (key: @unchecked) match {
      
        case (key)  =>
          import ReverseRouteContext.empty
          // The key is path-encoded and placed after a fixed "_updateIndex/" segment.
          Call("GET", _prefix + { _defaultPrefix } + "_updateIndex/" + implicitly[PathBindable[String]].unbind("key", dynamicString(key)))
      
      }
    
  }
    

  def listGinasUsers(page:Int = 1, rows:Int = 16, sortBy:String = null, order:String = null, filter:String = null): Call = {
    
    
    import ReverseRouteContext.empty
    // Five optional values are emitted in a fixed order: page, rows, sortBy, order, filter. The
    // numbers are dropped at 1 and 16, and the strings when null. So listGinasUsers(2, sortBy =
    // "name") gives admin/users?page=2&sortBy=name.
    Call("GET", _prefix + { _defaultPrefix } + "admin/users" + queryString(List(if(page == 1) None else Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), if(rows == 16) None else Some(implicitly[QueryStringBindable[Int]].unbind("rows", rows)), if(sortBy == null) None else Some(implicitly[QueryStringBindable[String]].unbind("sortBy", sortBy)), if(order == null) None else Some(implicitly[QueryStringBindable[String]].unbind("order", order)), if(filter == null) None else Some(implicitly[QueryStringBindable[String]].unbind("filter", filter)))))
  
  }
    

  def downloadView(downloadID:String): Call = {
    
      (downloadID: @unchecked) match {
      
        case (downloadID)  =>
          import ReverseRouteContext.empty
          Call("GET", _prefix + { _defaultPrefix } + "myDownloads/" + implicitly[PathBindable[String]].unbind("downloadID", dynamicString(downloadID)))
      
      }
    
  }
    

  def relationships(uuid:String): Call = {
    
      (uuid: @unchecked) match {
      
        case (uuid)  =>
          import ReverseRouteContext.empty
          Call("GET", _prefix + { _defaultPrefix } + "relationships/" + implicitly[PathBindable[String]].unbind("uuid", dynamicString(uuid)))
      
      }
    
  }
    

  def wizard(kind:String = null): Call = {
    
    
    import ReverseRouteContext.empty
    // A null kind leaves the URL as plain wizard, with no query string.
    Call("GET", _prefix + { _defaultPrefix } + "wizard" + queryString(List(if(kind == null) None else Some(implicitly[QueryStringBindable[String]].unbind("kind", kind)))))
  
  }
    

  def sequenceSearch(): Call = {
    
    
    import ReverseRouteContext.empty
    // POST to "sequence", the same path that the sequence GET route builds.
    Call("POST", _prefix + { _defaultPrefix } + "sequence")
  
  }
    

  def cancelExport(downloadID:String): Call = {
    
      (downloadID: @unchecked) match {
      
        case (downloadID)  =>
          import ReverseRouteContext.empty
          // The "@cancel" suffix is appended after the encoded id as a fixed string.
          Call("GET", _prefix + { _defaultPrefix } + "downloads/" + implicitly[PathBindable[String]].unbind("downloadID", dynamicString(downloadID)) + "/@cancel")
      
      }
    
  }
    

  def getCVField(field:String): Call = {
    
      (field: @unchecked) match {
      
        case (field)  =>
          import ReverseRouteContext.empty
          Call("GET", _prefix + { _defaultPrefix } + "cv/" + implicitly[PathBindable[String]].unbind("field", dynamicString(field)))
      
      }
    
  }
    

  def register(): Call = {
    
    
    import ReverseRouteContext.empty
    // Plain GET route with no parameters.
    Call("GET", _prefix + { _defaultPrefix } + "register")
  
  }
    

  def listDownloads(): Call = {
    
    
    import ReverseRouteContext.empty
    Call("GET", _prefix + { _defaultPrefix } + "downloads")
  
  }
    

  def createPrincipal(): Call = {
    
    
    import ReverseRouteContext.empty
    // GET form of admin/users/add; addPrincipal targets the same path with POST.
    Call("GET", _prefix + { _defaultPrefix } + "admin/users/add")
  
  }
    

  def sequence(id:String = null, seqType:String = "protein"): Call = {
    
    
    import ReverseRouteContext.empty
    // seqType is compared by value with ==, so any string equal to "protein" is also left out;
    // sequence("s1") gives sequence?id=s1.
    Call("GET", _prefix + { _defaultPrefix } + "sequence" + queryString(List(if(id == null) None else Some(implicitly[QueryStringBindable[String]].unbind("id", id)), if(seqType == "protein") None else Some(implicitly[QueryStringBindable[String]].unbind("seqType", seqType)))))
  
  }
    

  def structureExport(id:String, format:String, context:String = null): Call = {
    
      (id: @unchecked, format: @unchecked) match {
      
        case (id, format)  =>
          import ReverseRouteContext.empty
          // Follows the same pattern as structure, but under export/ and with context as its only
          // optional query value.
          Call("GET", _prefix + { _defaultPrefix } + "export/" + implicitly[PathBindable[String]].unbind("id", id) + "." + implicitly[PathBindable[String]].unbind("format", format) + queryString(List(if(context == null) None else Some(implicitly[QueryStringBindable[String]].unbind("context", context)))))
      
      }
    
  }
    

  def structuresearch(q:String = null): Call = {
    
    
    import ReverseRouteContext.empty
    // GET to "structure"; interpretMolfile uses the same path with POST, so only the method
    // separates them.
    Call("GET", _prefix + { _defaultPrefix } + "structure" + queryString(List(if(q == null) None else Some(implicitly[QueryStringBindable[String]].unbind("q", q)))))
  
  }
    

  def updatePrincipal(id:Long): Call = {
    
      (id: @unchecked) match {
      
        case (id)  =>
          import ReverseRouteContext.empty
          // Same admin/user/<id> path as editPrincipal, but as a POST.
          Call("POST", _prefix + { _defaultPrefix } + "admin/user/" + implicitly[PathBindable[Long]].unbind("id", id))
      
      }
    
  }
    

  def substance(name:String): Call = {
    
      (name: @unchecked) match {
      
        case (name)  =>
          import ReverseRouteContext.empty
          Call("GET", _prefix + { _defaultPrefix } + "substance/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
      
      }
    
  }
    

  def substances(q:String = null, rows:Int = 16, page:Int = 1): Call = {
    
    
    import ReverseRouteContext.empty
    // q is dropped when null, rows at 16 and page at 1. So substances(q = "aspirin", page = 2)
    // gives substances?q=aspirin&page=2.
    Call("GET", _prefix + { _defaultPrefix } + "substances" + queryString(List(if(q == null) None else Some(implicitly[QueryStringBindable[String]].unbind("q", q)), if(rows == 16) None else Some(implicitly[QueryStringBindable[Int]].unbind("rows", rows)), if(page == 1) None else Some(implicitly[QueryStringBindable[Int]].unbind("page", page)))))
  
  }
    

  def removeExport(downloadID:String): Call = {
    
      (downloadID: @unchecked) match {
      
        case (downloadID)  =>
          import ReverseRouteContext.empty
          // Same base as getStatusFor, with a fixed "/@remove" suffix.
          Call("GET", _prefix + { _defaultPrefix } + "downloads/" + implicitly[PathBindable[String]].unbind("downloadID", dynamicString(downloadID)) + "/@remove")
      
      }
    
  }
    

  def addPrincipal(): Call = {
    
    
    import ReverseRouteContext.empty
    Call("POST", _prefix + { _defaultPrefix } + "admin/users/add")
  
  }
    

  def getStaticIndexFile(): Call = {
    
    
    import ReverseRouteContext.empty
    // "beta" with no trailing slash, whereas getStaticClientAssets always adds "beta/" before the
    // file.
    Call("GET", _prefix + { _defaultPrefix } + "beta")
  
  }
    

  def interpretMolfile(): Call = {
    
    
    import ReverseRouteContext.empty
    Call("POST", _prefix + { _defaultPrefix } + "structure")
  
  }
    

  def index(): Call = {
    
    
    import ReverseRouteContext.empty
    // Only the router prefix is used here; every other route in this class also appends the
    // default prefix.
    Call("GET", _prefix)
  
  }
    

  def loadCV(): Call = {
    
    
    import ReverseRouteContext.empty
    // POST route for "cv/upload"; it takes no arguments.
    Call("POST", _prefix + { _defaultPrefix } + "cv/upload")
  
  }
    


}
