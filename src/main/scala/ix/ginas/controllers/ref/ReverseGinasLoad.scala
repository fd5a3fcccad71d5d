/*
 * Builds HandlerRefs for six GinasLoad actions. Each pairs the controller call with a HandlerDef
 * that records the controller and method names, parameter types, HTTP verb and a path under the
 * shared prefix from ix.ginas.Routes. The methods keep no state and can be called in any order,
 * but each must keep its method-name string and classOf list matching the GinasLoad method it
 * calls.
 */
import ix.ginas.Routes.{prefix => _prefix}
import play.core.Router.HandlerDef
import play.core.Router.HandlerInvokerFactory._

package ix.ginas.controllers.ref {

  class ReverseGinasLoad() {

    /**
     * payloadID is one path segment, so a POST to "loadSDF/p1" gives payloadID = "p1".
     */
    def loadSDF(payloadID:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasLoad.loadSDF(payloadID),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasLoad",
        "loadSDF",
        Seq(classOf[String]),
        "POST",
        """""",
        _prefix + """loadSDF/$payloadID<[^/]+>""")
    )
  
    def uploadFile(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasLoad.uploadFile(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasLoad",
        "uploadFile",
        Seq(),
        "POST",
        """""",
        _prefix + """upload""")
    )
  
    /**
     * The static path "monitor" leaves q, rows and page outside the path. monitorProcess adds one
     * segment, so "monitor/7" gives processID = "7".
     */
    def jobs(q:String, rows:Int, page:Int): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasLoad.jobs(q, rows, page),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasLoad",
        "jobs",
        Seq(classOf[String], classOf[Int], classOf[Int]),
        "GET",
        """""",
        _prefix + """monitor""")
    )
  
    /**
     * The path "load" serves two actions: POST reaches loadJSON and GET reaches load, so the verb
     * alone separates them.
     */
    def loadJSON(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasLoad.loadJSON(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasLoad",
        "loadJSON",
        Seq(),
        "POST",
        """""",
        _prefix + """load""")
    )
  
    def monitorProcess(processID:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasLoad.monitorProcess(processID),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasLoad",
        "monitorProcess",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """monitor/$processID<[^/]+>""")
    )
  
    def load(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasLoad.load(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasLoad",
        "load",
        Seq(),
        "GET",
        """""",
        _prefix + """load""")
    )
  
  }


}
