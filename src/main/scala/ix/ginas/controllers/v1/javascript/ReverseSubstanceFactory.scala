/*
 * Builds a JavaScript reverse route so client scripts can form the GET request that looks up a
 * substance by approval ID.
 */
import ix.ginas.Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}

package ix.ginas.controllers.v1.javascript {
  class ReverseSubstanceFactory {
    def getSubstanceByApprovalIDForApi : play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.v1.SubstanceFactory.getSubstanceByApprovalIDForApi",
      """
      function(unii) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/v1/substances/approvalId/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("unii", encodeURIComponent(unii))})
      }
   """
    )
  
  }

}
