/*
 * Renders the details page for a chemical substance by passing it to the substancedetails template
 * with four content blocks that hold only whitespace, so this page adds no markup of its own.
 * apply builds the output, and render and f are entry points that just call apply.
 */
package ix.ginas.views.html.details

import play.twirl.api.TemplateMagic._

import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format

object chemicaldetails extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[ix.ginas.models.v1.ChemicalSubstance,play.twirl.api.HtmlFormat.Appendable] {

  import ix.core.models.Structure
  import ix.ginas.controllers.routes

  def apply/*1.2*/(sub: ix.ginas.models.v1.ChemicalSubstance):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
// thumbnail image of a structure, rendered as svg
def structureImage(s:Structure, size:Integer, version:String):play.twirl.api.HtmlFormat.Appendable = {_display_(

Seq[Any](format.raw("""
    """),format.raw("""<img class="struc-thumb img-responsive" alt="Structure of """),_display_(sub.getName),format.raw("""" title="Structure of """),_display_(sub.getName),format.raw(""""
    src='"""),_display_(routes.GinasApp.structure(s.getId, "svg", size, null, version)),format.raw("""'>
""")))};

// The result is one Seq of raw text and nested output handed to _display_, which joins it into a
// single HtmlFormat.Appendable; the blank raw strings carry the template's line breaks into the
// HTML.
Seq[Any](format.raw/*3.4*/("""


"""),format.raw/*5.2*/("""

"""),_display_(/*7.2*/substancedetails(sub)/*7.23*/ {_display_(Seq[Any](format.raw/*7.25*/("""
    
""")))}/*8.6*/{_display_(Seq[Any](format.raw/*8.7*/("""
    
""")))}/*9.6*/{_display_(Seq[Any](format.raw/*9.7*/("""
    
""")))}/*10.6*/{_display_(Seq[Any](format.raw/*10.7*/("""
	
""")))}))}
    }
  }

  def render(sub:ix.ginas.models.v1.ChemicalSubstance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

  def f:((ix.ginas.models.v1.ChemicalSubstance) => play.twirl.api.HtmlFormat.Appendable) = (sub) => apply(sub)

  def ref: this.type = this

}
