/*
 * Builds Play Call values for the substance edit, duplicate-check and lock routes, joining the
 * router prefixes with fixed segments. Query values are added only when they are non-null, and the
 * name path value passes through dynamicString.
 */
package ix.ginas.controllers

import ix.ginas.Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc.{Call, PathBindable, QueryStringBindable}


import play.core.Router._

// Reverse routes; query parameters equal to their defaults are left out of the URL.
class ReverseGinasFactory {

  def edit(name:String, kind:String = null): Call = {
    
      (name: @unchecked) match {
      
        case (name)  =>
          import ReverseRouteContext.empty
          // edit("x") gives substance/x/edit, and edit("x", "protein") appends ?kind=protein after
          // the encoded name.
          Call("GET", _prefix + { _defaultPrefix } + "substance/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)) + "/edit" + queryString(List(if(kind == null) None else Some(implicitly[QueryStringBindable[String]].unbind("kind", kind)))))
      
      }
    
  }
    

  def validateChemicalDuplicates(): Call = {
    
    
    import ReverseRouteContext.empty
    Call("POST", _prefix + { _defaultPrefix } + "register/duplicateCheck")
  
  }
    

  def lock(uuid:String = null): Call = {
    
    
    import ReverseRouteContext.empty
    // A null uuid yields plain lock with no query string.
    Call("GET", _prefix + { _defaultPrefix } + "lock" + queryString(List(if(uuid == null) None else Some(implicitly[QueryStringBindable[String]].unbind("uuid", uuid)))))
  
  }
    


}
