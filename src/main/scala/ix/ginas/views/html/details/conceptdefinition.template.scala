/*
 * Builds an HTML fragment for a substance: a full-width column saying it is a non-substance
 * concept, or else that it is a sub-concept, with the parent reference drawn by subref in a
 * narrower nested column.
 */
package ix.ginas.views.html.details

import play.twirl.api.TemplateMagic._

import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format
import ix.ginas.views.html.details.properties.subref

object conceptdefinition extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[ix.ginas.models.v1.Substance,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The output is a sequence of literal markup chunks, written out unescaped, joined with the
   * chosen branch's nested output. Subref's result is inserted as ready-made HTML.
   */
  def apply/*1.2*/(sub: ix.ginas.models.v1.Substance):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Only two branches exist: any substance for which isNonSubstanceConcept() is false is shown as a
// sub-concept, and its parent reference is passed straight to subref.
Seq[Any](format.raw/*3.4*/("""

	        """),format.raw/*5.10*/("""<div class = "col-md-12">
		        """),_display_(if(sub.isNonSubstanceConcept())/*6.59*/{_display_(Seq[Any](format.raw/*6.60*/("""
		            """),format.raw/*7.15*/("""This is a non-substance concept
		        """)))}/*8.12*/else/*8.16*/{_display_(Seq[Any](format.raw/*8.17*/("""
	            	"""),format.raw/*9.30*/("""This is a sub-concept of substance:<br>
	            	<div class="col-md-3">
				    	"""),_display_(/*11.10*/subref(sub.getParentSubstanceReference)),format.raw/*11.49*/("""
				    """),format.raw/*12.8*/("""</div>
	            """)))}),format.raw/*13.15*/("""
	        """),format.raw/*14.10*/("""</div>"""))}
    }
  }

  // Calls apply, so both entry points render the same markup.
  def render(sub:ix.ginas.models.v1.Substance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

  // Wraps apply as a function value for callers that expect a Substance-to-HTML function.
  def f:((ix.ginas.models.v1.Substance) => play.twirl.api.HtmlFormat.Appendable) = (sub) => apply(sub)

  // Returns this same template object.
  def ref: this.type = this

}
