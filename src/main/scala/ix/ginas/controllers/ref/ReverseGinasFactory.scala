/*
 * Builds HandlerRefs for three GinasFactory actions. Each pairs the controller call with a
 * HandlerDef recording the controller and method names, parameter types, verb and a path under the
 * shared prefix from ix.ginas.Routes. The class keeps no state, so its methods are independent.
 */
import ix.ginas.Routes.{prefix => _prefix}
import play.core.Router.HandlerDef
import play.core.Router.HandlerInvokerFactory._

package ix.ginas.controllers.ref {

  class ReverseGinasFactory() {

    /**
     * Only name is captured from the path: "substance/abc/edit" gives name = "abc". The kind
     * parameter is not part of the path.
     */
    def edit(name:String, kind:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasFactory.edit(name, kind),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasFactory",
        "edit",
        Seq(classOf[String], classOf[String]),
        "GET",
        """""",
        _prefix + """substance/$name<[^/]+>/edit""")
    )
  
    def validateChemicalDuplicates(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasFactory.validateChemicalDuplicates(),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasFactory",
        "validateChemicalDuplicates",
        Seq(),
        "POST",
        """""",
        _prefix + """register/duplicateCheck""")
    )
  
    /**
     * uuid is absent from the static path "lock".
     */
    def lock(uuid:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.GinasFactory.lock(uuid),
      HandlerDef(this.getClass.getClassLoader,
        "",
        "ix.ginas.controllers.GinasFactory",
        "lock",
        Seq(classOf[String]),
        "GET",
        """""",
        _prefix + """lock""")
    )
  
  }


}
