/*
 * Renders one polymer substance as a Bootstrap thumbnail card for a grid of search or browse
 * results. apply builds the card from top to bottom. A heading shows the approval ID, linked to
 * the record page, plus a lock icon. The body holds an SVG image of the polymer's display
 * structure, drawn at size 200 through the structure route. The footer holds the HTML name, an
 * export button and an edit link. render and f only forward to apply, so callers can use the
 * Template2 interface or pass the card around as a function.
 */
package ix.ginas.views.html.thumbs

import ix.ginas.controllers.GinasApp
import ix.ginas.models.v1.PolymerSubstance
import be.objectify.deadbolt.java.views.html.dynamic
import play.twirl.api.Html

object polymerthumb extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[PolymerSubstance,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * ctx defaults to null and is passed unchanged as the last argument of the structure image
   * route. Both the image URL and the export button read chem.getPolymer.getDisplayStructure, so a
   * polymer without a display structure throws here instead of rendering a card.
   */
  def apply/*1.2*/(chem:PolymerSubstance, ctx:String=null):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

import ix.ginas.controllers.routes;

// Text inside format.raw is emitted as written, while values given to _display_ are HTML-escaped.
// Html(getHtmlName) is the exception: its markup is inserted unescaped so the name renders as
// formatted HTML. The lock icon appears only when getAccess is non-empty, so one access entry
// shows it and an empty set shows nothing. The edit link sits inside the Deadbolt "canUpdate"
// dynamic check, so users who fail it get a footer with only the export button.
Seq[Any](format.raw/*1.54*/("""


"""),format.raw/*6.5*/("""<div class = "col-md-3 thumb-col">
    <div class="panel panel-default">
        <div class="panel-heading">

            <p data-toggle="tooltip" title="Approval ID">
                <a class="text-right" href=""""),_display_(/*11.46*/routes/*11.52*/.GinasApp.substance(GinasApp.getId(chem))),format.raw/*11.93*/("""" uib-tooltip="view record details" target="_self">
                    <code>"""),_display_(/*12.28*/chem/*12.32*/.approvalID),format.raw("""</code></a>
                """),_display_(if (chem.getAccess.size() > 0) {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<i uib-tooltip = "Not a public record" class="fa fa-lock fa-1_1x warning"></i>
                """)))}),format.raw("""
            """),format.raw("""</p>
        </div>
        <div class="panel-body struc-img">
            <a href=""""),_display_(/*17.23*/routes/*17.29*/.GinasApp.substance(GinasApp.getId(chem))),format.raw/*17.70*/("""" uib-tooltip="view record details" target="_self">
                <img class = "struc-thumb img-responsive" alt="Structure of """),_display_(/*18.78*/chem/*18.82*/.getName),format.raw(""""
                src='"""),_display_(/*19.25*/routes.GinasApp.structure(chem.getPolymer.getDisplayStructure.getId(), "svg", 200, ctx)),format.raw("""'>
            </a>
            <div class = "row stereo">
                <div class = "col-md-10">
                   <span class="label label-primary label-offset">Polymer</span>
                </div>

            </div>
        </div>
        <div class = "panel-footer nameDiv" data-toggle="tooltip" title=""""),_display_(/*28.77*/chem/*28.81*/.getName),format.raw("""">
            <a href=""""),_display_(/*29.23*/routes/*29.29*/.GinasApp.substance(GinasApp.getId(chem))),format.raw("""" target="_self">
                """),_display_(/*30.18*/Html(chem.getHtmlName)),format.raw("""
            """),format.raw("""</a>
            <div class = "row">
                <div class = "col-md-12 text-center">
                    <ul class= "list-inline list-unstyled tools">
                        <li>
                            <modal-button type= "export" structureid ="'"""),_display_(/*35.74*/chem.getPolymer.getDisplayStructure.id),format.raw("""'" format="mol" format2="sdf" ></modal-button>
                        </li>
                        """),_display_(/*37.26*/dynamic("canUpdate",handler = new ix.ncats.controllers.security.IxDeadboltHandler())/*37.105*/ {_display_(Seq[Any](format.raw("""
                            """),format.raw("""<li>
                                <a href=""""),_display_(/*38.43*/routes/*38.54*/.GinasFactory.edit(GinasApp.getId(chem))),format.raw("""" uib-tooltip="Edit" target="_self" aria-label="Edit Polymer"> <span class="fa fa-pencil fa-2x success"></span></a>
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

  // render has the same two parameters as the Template2 contract but no default for ctx, so
  // callers going through it must supply a value, even null.
  def render(chem:PolymerSubstance,ctx:String): play.twirl.api.HtmlFormat.Appendable = apply(chem,ctx)

  // f turns the card into a plain function value that can be handed to code expecting
  // (PolymerSubstance, String) => Html.
  def f:((PolymerSubstance,String) => play.twirl.api.HtmlFormat.Appendable) = (chem,ctx) => apply(chem,ctx)

  // ref returns this singleton template object itself.
  def ref: this.type = this

}
