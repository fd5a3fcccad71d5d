/*
 * Renders the card for one nucleic acid substance in a thumbnail grid as a Twirl HTML template.
 * apply builds a Bootstrap column with a heading that links the approval ID to the record page, a
 * body with a fixed nucleic acid image, and a footer with the name and a toolbar. The toolbar
 * offers export, a sequence search and, only for callers that pass the canUpdate check, an edit
 * link. render, f and ref only forward to apply or return this object.
 */
package ix.ginas.views.html.thumbs

import ix.ginas.models.v1.{NucleicAcidSubstance}
import play.twirl.api.Html

/**
 * Template2 fixes the argument list as the substance followed by a String, which render and f
 * mirror.
 */
object nucleicacidthumb extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[NucleicAcidSubstance,String,play.twirl.api.HtmlFormat.Appendable] {

  /*
* Display thumbnail/panel for a Nucleic Acid
* params: nuc (required) - NucleicAcidSubstance
* params: ctx (not required)
*/
  def apply/*8.2*/(nuc: NucleicAcidSubstance, ctx:String=null):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ joins the fragments into one HtmlFormat value. The format.raw text is not escaped
    // and plain values are escaped, but Html(nuc.getHtmlName()) goes in as markup as it stands.
    // The lock icon is shown only when getAccess is non-empty.
    _display_ {
      {

        // The uuid is wrapped in single quotes inside structureid, so the modal-button receives it
        // as a quoted literal. The sequence link uses only the first subunit: with two subunits,
        // only the first one's getSequence reaches GinasApp.sequence, and with none, headOption is
        // empty and orNull passes null. The edit item is inside the deadbolt dynamic block named
        // canUpdate, so it appears only when IxDeadboltHandler allows that rule.
        Seq[Any](format.raw/*6.21*/("""

"""),format.raw/*148.1*/("""<div class = "col-md-3 thumb-col">
    <div class="panel panel-default">
        <div class="panel-heading">

            <p data-toggle="tooltip" title="Approval ID">
                <a class="text-right" href=""""),_display_(/*153.46*/ix/*153.48*/.ginas.controllers.routes.GinasApp.substance(ix.ginas.controllers.GinasApp.getId(nuc))),format.raw/*153.134*/("""" uib-tooltip="view record details" target="_self">
                    <code> """),_display_(/*154.28*/nuc/*154.31*/.approvalID),format.raw/*154.42*/("""</code></a>
                """),_display_(/*155.18*/if(nuc.getAccess.size()>0)/*155.44*/ {_display_(Seq[Any](format.raw/*155.46*/("""
                    """),format.raw/*156.21*/("""<i uib-tooltip = "Not a public record" class="fa fa-lock fa-1_1x warning"></i>
                """)))}),format.raw/*157.18*/("""
            """),format.raw/*158.13*/("""</p>
        </div>
        <div class="panel-body struc-img">
            <a href=""""),_display_(/*160.23*/ix/*160.25*/.ginas.controllers.routes.GinasApp.substance(ix.ginas.controllers.GinasApp.getId(nuc))),format.raw/*160.111*/("""" uib-tooltip="view record details" target="_self">
                <img src=""""),_display_(/*161.28*/controllers.routes.Assets.at("ginas/images/nucleic-acid.svg")),format.raw/*161.98*/("""" alt ="Nucleic Acid" aria-label="Nucleic Acid" class="struc-thumb img-responsive" id="" />
            </a>
            <div class = "row stereo">
                <div class = "col-md-10">
                    <span class="label label-primary label-offset">Nucleic Acid</span>
                </div>
            </div>
        </div>
        <div class = "panel-footer nameDiv" data-toggle="tooltip" title=""""),_display_(/*169.75*/nuc/*169.78*/.getName),format.raw/*169.86*/("""">
            <a href=""""),_display_(/*170.23*/ix/*170.25*/.ginas.controllers.routes.GinasApp.substance(ix.ginas.controllers.GinasApp.getId(nuc))),format.raw/*170.111*/(""""  target="_self">
            """),_display_(/*171.14*/Html(nuc.getHtmlName())),format.raw/*171.37*/("""
            """),format.raw/*172.13*/("""</a>
            <div class = "row">
                <div class = "col-md-12 text-center">
                    <ul class= "list-inline list-unstyled tools">
                        <li>
                            <modal-button type= "export" structureid ="'"""),_display_(/*177.73*/nuc/*177.76*/.getUuid()),format.raw/*177.86*/("""'" format="fas" ></modal-button>
                        </li>
                        <li>
                            <a href=""""),_display_(/*180.39*/ix/*180.41*/.ginas.controllers.routes.GinasApp.sequence(ix.ginas.controllers.GinasApp.subunitsOf(nuc).headOption.map(_.getSequence()).orNull)),format.raw/*180.139*/("""" target="_self" uib-tooltip="Sequence Search" aria-label="Structure Search"> <i class="fa fa-search fa-2x success"></i></a>
                        </li>
                        """),_display_(/*187.26*/be/*187.28*/.objectify.deadbolt.java.views.html.dynamic(name="canUpdate",handler = new ix.ncats.controllers.security.IxDeadboltHandler())({_display_(Seq[Any](format.raw/*187.136*/("""
                            """),format.raw/*188.29*/("""<li>
                                <a href=""""),_display_(/*189.43*/ix/*189.45*/.ginas.controllers.routes.GinasFactory.edit(ix.ginas.controllers.GinasApp.getId(nuc))),format.raw/*189.131*/("""" uib-tooltip="Edit" target="_self" aria-label="Edit Nucleic Acid"> <span class="fa fa-pencil fa-2x success"></span></a>
                            </li>
                        """)))})),format.raw/*191.26*/("""
                    """),format.raw/*192.21*/("""</ul>
                </div>
            </div>
        </div>
    </div>
</div>
"""))
      }
    }
  }

  /**
   * Unlike apply, render has no default for ctx, so callers must supply it; render(nuc, null)
   * gives the same result as apply(nuc).
   */
  def render(nuc:NucleicAcidSubstance,ctx:String): play.twirl.api.HtmlFormat.Appendable = apply(nuc,ctx)

  /**
   * Wraps apply as a two-argument function value, and as in render, ctx must be passed explicitly.
   */
  def f:((NucleicAcidSubstance,String) => play.twirl.api.HtmlFormat.Appendable) = (nuc,ctx) => apply(nuc,ctx)

  /**
   * Returns this object itself, so callers can hold the template as a value.
   */
  def ref: this.type = this

}
