/*
 * Supplies JavaScript reverse routes for six GinasLoad actions, covering uploads, loading and job
 * monitoring. Each def returns a JavascriptReverseRoute whose JS source rebuilds the method and
 * URL in the browser through _wA and _qS. The prefix values and bindable unbind text are spliced
 * in by Scala concatenation on every evaluation.
 */
import ix.ginas.Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }
import play.api.mvc.{ QueryStringBindable, PathBindable }
import play.core.Router.ReverseRouteContext

package ix.ginas.controllers.javascript {
  import ReverseRouteContext.empty

  // JavaScript reverse routes for the GinasLoad actions
  class ReverseGinasLoad {

  
    /**
     * payloadID is encoded into the segment after "loadSDF/" and the request is sent as POST.
     */
    def loadSDF: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasLoad.loadSDF",
      """
      function(payloadID) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "loadSDF/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("payloadID", encodeURIComponent(payloadID))})
      }
   """
    )
  
    /**
     * Constant POST to "upload" with no parameters.
     */
    def uploadFile: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasLoad.uploadFile",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "upload"})
      }
   """
    )
  
    /**
     * GET to "monitor" with optional q, rows and page, each dropped when null. monitorProcess
     * extends the same base with an encoded process id.
     */
    def jobs: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasLoad.jobs",
      """
      function(q,rows,page) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "monitor" + _qS([(q == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("q", q)), (rows == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("rows", rows)), (page == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page))])})
      }
   """
    )
  
    /**
     * POST to "load", the same path that the load route reaches by GET.
     */
    def loadJSON: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasLoad.loadJSON",
      """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "load"})
      }
   """
    )
  
    /**
     * processID is encoded into the segment after "monitor/", so a slash in it stays inside one
     * segment.
     */
    def monitorProcess: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasLoad.monitorProcess",
      """
      function(processID) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "monitor/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("processID", encodeURIComponent(processID))})
      }
   """
    )
  
    /**
     * GET to "load" with no parameters; only the method separates it from loadJSON.
     */
    def load: play.core.Router.JavascriptReverseRoute = play.core.Router.JavascriptReverseRoute(
      "ix.ginas.controllers.GinasLoad.load",
      """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "load"})
      }
   """
    )
  
  }


}
