/*
 * Renders the concept substance details view by handing the substance to substancedetails along
 * with four whitespace-only content blocks, so nothing beyond the shared layout is added.
 */
package ix.ginas.views.html.details

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import scala.collection.JavaConverters._

import play.core.j.PlayMagicForJava._

import ix.ginas.models.v1.Substance

object conceptdetails extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Substance,play.twirl.api.HtmlFormat.Appendable] {

  def apply(sub: Substance):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


Seq[Any](format.raw("""

"""),_display_(substancedetails(sub)({_display_(Seq[Any](format.raw("""
	
""")))})({_display_(Seq[Any](format.raw("""
    
    """)))})({_display_(Seq[Any](format.raw("""
    
""")))})({_display_(Seq[Any](format.raw("""
	
""")))})))
      }
    }
  }

  def render(sub:Substance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

  // Function-value form of apply; render, f and apply give identical output for the same
  // substance.
  def f:((Substance) => play.twirl.api.HtmlFormat.Appendable) = (sub) => apply(sub)

  def ref: this.type = this

}
