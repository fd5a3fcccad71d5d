/*
 * Renders one protein substance as a Bootstrap thumbnail card with the same layout as the polymer
 * card. The image is a fixed protein.svg asset rather than a rendered structure. The heading links
 * the approval ID to the record page and shows a lock icon whenever the access set is non-empty.
 * The footer's export button is keyed by the substance UUID in fas format, and the edit link
 * appears only for users passing the Deadbolt "canUpdate" check. render and f forward to apply.
 */
package ix.ginas.views.html.thumbs

import ix.ginas.controllers.GinasApp
import ix.ginas.models.v1.ProteinSubstance
import be.objectify.deadbolt.java.views.html.dynamic
import play.twirl.api.Html

object proteinthumb extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[ProteinSubstance,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * ctx is accepted to match the thumbnail template signature and defaults to null, but nothing in
   * the body reads it, because the image is a static asset. A null prot throws at the first
   * GinasApp.getId call.
   */
  def apply/*1.2*/(prot:ProteinSubstance, ctx:String=null):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

import ix.ginas.controllers.routes;

// Pieces in format.raw are emitted verbatim and _display_ values are HTML-escaped.
// Html(getHtmlName) is the exception: its markup is inserted unescaped so formatted names keep
// their tags. The export button passes getUuid wrapped in single quotes, so the attribute carries
// a quoted string.
Seq[Any](format.raw/*1.54*/("""

"""),format.raw/*3.1*/("""<div class = "col-md-3 thumb-col">
    <div class="panel panel-default">
        <div class="panel-heading">

            <p data-toggle="tooltip" title="Approval ID">
                <a class="text-right" href=""""),_display_(/*8.46*/routes/*8.52*/.GinasApp.substance(GinasApp.getId(prot))),format.raw("""" uib-tooltip="view record details" target="_self">
                    <code>"""),_display_(/*9.28*/prot/*9.33*/.approvalID),format.raw("""</code></a>
                """),_display_(if (prot.getAccess.size() > 0) {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<i uib-tooltip = "Not a public record" class="fa fa-lock fa-1_1x warning"></i>
                """)))}),format.raw("""
            """),format.raw("""</p>
        </div>
        <div class="panel-body struc-img">
            <a href=""""),_display_(/*14.23*/routes/*14.29*/.GinasApp.substance(GinasApp.getId(prot))),format.raw("""" uib-tooltip="view record details" target="_self">
                <img src=""""),_display_(/*15.28*/controllers/*15.39*/.routes.Assets.at("ginas/images/protein.svg")),format.raw("""" alt ="Protein" aria-label="Protein" class="struc-thumb img-responsive" id="" />
            </a>
            <div class = "row stereo">
                <div class = "col-md-10">
                    <span class="label label-primary label-offset">Protein</span>
                </div>
            </div>
        </div>
        <div class = "panel-footer nameDiv" data-toggle="tooltip" title=""""),_display_(/*23.77*/prot/*23.82*/.getName),format.raw("""">
            <a href=""""),_display_(/*24.23*/routes/*24.29*/.GinasApp.substance(GinasApp.getId(prot))),format.raw(""""  target="_self">
            """),_display_(/*25.14*/Html(prot.getHtmlName)),format.raw("""
            """),format.raw("""</a>
            <div class = "row">
                <div class = "col-md-12">
                    <ul class= "list-inline list-unstyled tools">
                        <li>
                            <modal-button type= "export" structureid ="'"""),_display_(/*30.74*/prot/*30.79*/.getUuid),format.raw("""'" format="fas" ></modal-button>
                        </li>
                        """),_display_(/*32.26*/dynamic("canUpdate",handler = new ix.ncats.controllers.security.IxDeadboltHandler())/*32.105*/ {_display_(Seq[Any](format.raw("""
                            """),format.raw("""<li>
                                <a href=""""),_display_(/*33.43*/routes/*33.54*/.GinasFactory.edit(GinasApp.getId(prot))),format.raw("""" target="_self" uib-tooltip="Edit" aria-label="Edit Protein Substance"> <i class="fa fa-pencil fa-2x success"></i></a>
                            </li>
                        """)))}),format.raw("""
                    """),format.raw("""</ul>
                </div>
            </div>
        </div>
    </div>
</div>
"""))
    }
  }

  // render takes both arguments explicitly with no ctx default; it satisfies Template2 and
  // delegates to apply.
  def render(prot:ProteinSubstance,ctx:String): play.twirl.api.HtmlFormat.Appendable = apply(prot,ctx)

  // f exposes the card as a function value of type (ProteinSubstance, String) => Html.
  def f:((ProteinSubstance,String) => play.twirl.api.HtmlFormat.Appendable) = (prot,ctx) => apply(prot,ctx)

  // ref returns this singleton template object.
  def ref: this.type = this

}
