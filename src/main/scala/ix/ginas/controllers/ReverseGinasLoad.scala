/*
 * Builds Play Call values for the upload, loading and job-monitor routes, each joining the router
 * prefixes with a fixed segment. Path values pass through dynamicString, and optional query values
 * are dropped when they equal their defaults. No state is kept, so each call stands alone.
 */
package ix.ginas.controllers

import ix.ginas.Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc.{Call, PathBindable, QueryStringBindable}


import play.core.Router._

// Reverse routes; query parameters equal to their defaults are left out of the URL.
class ReverseGinasLoad {

  def loadSDF(payloadID:String): Call = {
    
      (payloadID: @unchecked) match {
      
        case (payloadID)  =>
          import ReverseRouteContext.empty
          // The payload id is path-encoded and placed after "loadSDF/", and the result is a POST
          // route.
          Call("POST", _prefix + { _defaultPrefix } + "loadSDF/" + implicitly[PathBindable[String]].unbind("payloadID", dynamicString(payloadID)))
      
      }
    
  }
    

  def uploadFile(): Call = {
    
    
    import ReverseRouteContext.empty
    Call("POST", _prefix + { _defaultPrefix } + "upload")
  
  }
    

  def jobs(q:String = null, rows:Int = 16, page:Int = 1): Call = {
    
    
    import ReverseRouteContext.empty
    // q is dropped when null, rows at 16 and page at 1. So jobs() gives plain monitor, and
    // jobs(rows = 50) gives monitor?rows=50.
    Call("GET", _prefix + { _defaultPrefix } + "monitor" + queryString(List(if(q == null) None else Some(implicitly[QueryStringBindable[String]].unbind("q", q)), if(rows == 16) None else Some(implicitly[QueryStringBindable[Int]].unbind("rows", rows)), if(page == 1) None else Some(implicitly[QueryStringBindable[Int]].unbind("page", page)))))
  
  }
    

  def loadJSON(): Call = {
    
    
    import ReverseRouteContext.empty
    Call("POST", _prefix + { _defaultPrefix } + "load")
  
  }
    

  def monitorProcess(processID:String): Call = {
    
      (processID: @unchecked) match {
      
        case (processID)  =>
          import ReverseRouteContext.empty
          // The process id goes under monitor/, the same base that jobs uses without a path value.
          Call("GET", _prefix + { _defaultPrefix } + "monitor/" + implicitly[PathBindable[String]].unbind("processID", dynamicString(processID)))
      
      }
    
  }
    

  def load(): Call = {
    
    
    import ReverseRouteContext.empty
    // Same "load" path as loadJSON; this one is a GET and that one a POST.
    Call("GET", _prefix + { _defaultPrefix } + "load")
  
  }
    


}
