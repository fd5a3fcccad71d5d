/*
 * Pairs the substance-by-approval-ID action with its route metadata, so the route can be reached
 * by handler reference instead of by URL.
 */
import ix.ginas.Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package ix.ginas.controllers.v1.ref {
  class ReverseSubstanceFactory {
    /**
     * The HandlerDef gives the controller class, the method name, one String parameter, the GET
     * verb and the path pattern, in which $unii<[^/]+> matches exactly one segment with no slash.
     */
    def getSubstanceByApprovalIDForApi(unii:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      ix.ginas.controllers.v1.SubstanceFactory.getSubstanceByApprovalIDForApi(unii), HandlerDef(this.getClass.getClassLoader, "", "ix.ginas.controllers.v1.SubstanceFactory", "getSubstanceByApprovalIDForApi", Seq(classOf[String]), "GET", """""", _prefix + """api/v1/substances/approvalId/$unii<[^/]+>""")
    )
  
  }

}
