/*
 * Renders the details view for a structurally diverse substance by calling substancedetails with
 * its type parameter fixed to StructurallyDiverseSubstance and four whitespace-only content
 * blocks, then appending a newline.
 */
package ix.ginas.views.html.details

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import scala.collection.JavaConverters._

import play.core.j.PlayMagicForJava._

import ix.ginas.models.v1.StructurallyDiverseSubstance

object diversedetails extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[StructurallyDiverseSubstance,play.twirl.api.HtmlFormat.Appendable] {

  def apply(sub: StructurallyDiverseSubstance):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The explicit type argument fixes substancedetails' type parameter to
// StructurallyDiverseSubstance instead of leaving it to inference from sub.
Seq[Any](format.raw("""


"""),_display_(substancedetails[ix.ginas.models.v1.StructurallyDiverseSubstance](sub)({_display_(Seq[Any](format.raw("""
""")))})({_display_(Seq[Any](format.raw(""" 
""")))})({_display_(Seq[Any](format.raw(""" 
""")))})({_display_(Seq[Any](format.raw("""
	
""")))})),format.raw("""
"""))
      }
    }
  }

  def render(sub:StructurallyDiverseSubstance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

  // Same output as apply and render, wrapped as a function value.
  def f:((StructurallyDiverseSubstance) => play.twirl.api.HtmlFormat.Appendable) = (sub) => apply(sub)

  def ref: this.type = this

}
