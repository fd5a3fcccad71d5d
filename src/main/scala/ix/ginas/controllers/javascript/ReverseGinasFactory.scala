/*
 * Supplies JavaScript reverse routes for three GinasFactory actions. Each def returns a
 * JavascriptReverseRoute whose JS source rebuilds the method and URL in the browser through _wA
 * and _qS. The prefix values are spliced in by Scala concatenation on every evaluation.
 */
import ix.ginas.Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ QueryStringBindable, PathBindable }
import play.core.Router.ReverseRouteContext

package ix.ginas.controllers.javascript {
  import ReverseRouteContext.empty

  // JavaScript reverse routes for the GinasFactory actions
  class ReverseGinasFactory {

  
    /**
     * name is encoded into the substance segment before "/edit", and kind is an optional query
     * entry, so edit("x", null) ends at "substance/x/edit".
     */
    def edit: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasFactory.edit",
      """
      function(name,kind) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "substance/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", encodeURIComponent(name)) + "/edit" + _qS([(kind == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("kind", kind))])})
      }
   """
    )
  
    /**
     * POST with a constant URL and no parameters.
     */
    def validateChemicalDuplicates: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasFactory.validateChemicalDuplicates",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "register/duplicateCheck"})
      }
   """
    )
  
    /**
     * uuid is optional and goes into the query string, not the path; when it is null the URL is
     * just "lock".
     */
    def lock: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasFactory.lock",
      """
      function(uuid) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "lock" + _qS([(uuid == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("uuid", uuid))])})
      }
   """
    )
  
  }


}
