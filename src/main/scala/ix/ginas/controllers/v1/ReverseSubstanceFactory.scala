/*
 * Builds the reverse route for looking up a substance by its approval ID: the method makes a GET
 * call whose URL joins the router prefix, the default prefix and the API path, then adds the ID as
 * a path segment.
 */
import ix.ginas.Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router.dynamicString

package ix.ginas.controllers.v1 {
  class ReverseSubstanceFactory {
    def getSubstanceByApprovalIDForApi(unii:String): play.api.mvc.Call = {
        
        // PathBindable[String].unbind encodes the ID as one path segment, so a value ending in X
        // yields a URL ending in approvalId/X.
        play.api.mvc.Call("GET", _prefix + { _defaultPrefix } + "api/v1/substances/approvalId/" + implicitly[play.api.mvc.PathBindable[String]].unbind("unii", dynamicString(unii)))
      
    }
  
  }

}
