/*
 * Renders the card for one mixture substance in a thumbnail grid as a Twirl HTML template. apply
 * builds a Bootstrap column in three parts: a heading that links the approval ID to the record
 * page, a body with a fixed mixture image and label, and a footer with the name and an edit link.
 * render, f and ref only forward to apply or return this object, so callers can use whichever form
 * the template API asks for.
 */
package ix.ginas.views.html.thumbs

import ix.ginas.models.v1.MixtureSubstance
import play.twirl.api.Html

/**
 * Mixing in Template1 with a single MixtureSubstance argument lets this object be passed wherever
 * a one-argument HtmlFormat template is expected.
 */
object mixturethumb extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[MixtureSubstance,play.twirl.api.HtmlFormat.Appendable] {

  /*
* Display thumbnail/panel for a Mixture
* params: sub (required) - MixtureSubstance
*/
  def apply/*7.2*/(sub: MixtureSubstance):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ joins the fragment sequence into one HtmlFormat value. The format.raw pieces go in
    // without escaping, and plain values such as sub.approvalID and sub.getName are escaped.
    // Html(sub.getHtmlName()) is inserted as markup as it stands.
    _display_ {
      {

        // All three record links are built from GinasApp.getId(sub), so the heading, image and
        // name lead to the same page. The lock icon is emitted only when getAccess has at least
        // one entry. The edit link sits inside the deadbolt dynamic block named canUpdate, so it
        // appears only when IxDeadboltHandler allows that rule.
        Seq[Any](format.raw/*5.21*/("""

"""),format.raw/*139.1*/("""<div class = "col-md-3 thumb-col">
    <div class="panel panel-default">
        <div class="panel-heading">

            <p data-toggle="tooltip" title="Approval ID">
                <a class="text-right" href=""""),_display_(/*144.46*/ix/*144.48*/.ginas.controllers.routes.GinasApp.substance(ix.ginas.controllers.GinasApp.getId(sub))),format.raw/*144.135*/("""" uib-tooltip="view record details" target="_self">
                    <code> """),_display_(/*145.28*/sub/*145.31*/.approvalID),format.raw/*145.42*/("""</code></a>
                """),_display_(/*146.18*/if(sub.getAccess.size()>0)/*146.44*/ {_display_(Seq[Any](format.raw/*146.46*/("""
                    """),format.raw/*147.21*/("""<i uib-tooltip = "Not a public record" class="fa fa-lock fa-1_1x warning"></i>
                """)))}),format.raw/*148.18*/("""
            """),format.raw/*149.13*/("""</p>
        </div>
        <div class="panel-body struc-img">
            <a href=""""),_display_(/*151.23*/ix/*151.25*/.ginas.controllers.routes.GinasApp.substance(ix.ginas.controllers.GinasApp.getId(sub))),format.raw/*151.112*/("""" uib-tooltip="view record details" target="_self">
                <img src=""""),_display_(/*152.28*/controllers.routes.Assets.at("ginas/images/mixture.svg")),format.raw/*152.92*/("""" alt ="Mixture" aria-label="Mixture" class="struc-thumb img-responsive" id="" />
            </a>
            <div class = "row stereo">
                <div class = "col-md-10">
                    <span class="label label-primary label-offset">Mixture</span>
                </div>
            </div>
        </div>
        <div class = "panel-footer nameDiv" data-toggle="tooltip" title=""""),_display_(/*160.75*/sub/*160.78*/.getName),format.raw/*160.86*/("""">
            <a href=""""),_display_(/*161.23*/ix/*161.25*/.ginas.controllers.routes.GinasApp.substance(ix.ginas.controllers.GinasApp.getId(sub))),format.raw/*161.112*/("""" target="_self">
            """),_display_(/*162.14*/Html(sub.getHtmlName())),format.raw/*162.36*/("""
            """),format.raw/*163.13*/("""</a>
            """),_display_(/*164.14*/be/*164.16*/.objectify.deadbolt.java.views.html.dynamic(name="canUpdate",handler = new ix.ncats.controllers.security.IxDeadboltHandler())({_display_(Seq[Any](format.raw("""
                """),format.raw("""<div class = "row">
                    <div class = "col-md-12 text-center">
                        <ul class= "list-inline list-unstyled tools">
                            <li>
                                <a href=""""),_display_(ix.ginas.controllers.routes.GinasFactory.edit(ix.ginas.controllers.GinasApp.getId(sub))),format.raw("""" uib-tooltip="Edit" target="_self" aria-label="Edit Mixture"> <span class="fa fa-pencil fa-2x success"></span></a>
                            </li>
                        </ul>
                    </div>
                </div>
            """)))})),format.raw/*164.148*/("""
        """),format.raw/*165.9*/("""</div>
    </div>
</div>
<!--END panel panel-primary-->
"""))
      }
    }
  }

  /**
   * Gives the same output as apply, as the Template1 contract requires.
   */
  def render(sub:MixtureSubstance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

  /**
   * Wraps apply as a function value so the template can be passed to code that takes a
   * MixtureSubstance-to-HTML function.
   */
  def f:((MixtureSubstance) => play.twirl.api.HtmlFormat.Appendable) = (sub) => apply(sub)

  /**
   * Returns this object itself, so callers can hold the template as a value.
   */
  def ref: this.type = this

}
