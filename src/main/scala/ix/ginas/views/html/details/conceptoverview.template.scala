/*
 * Builds the overview panel for a concept substance as one Bootstrap row: a left column holding a
 * key-value table, then the output of overviewexport(sub) beside it in the same row. The table
 * opens with a fixed Substance Class row reading Concept.
 */
package ix.ginas.views.html.details

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import scala.collection.JavaConverters._

import play.core.j.PlayMagicForJava._

import ix.ginas.models.v1.Substance

object conceptoverview extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Substance,play.twirl.api.HtmlFormat.Appendable] {

  def apply(sub: Substance):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// overview(sub) is spliced in after the Concept row and before the closing table tag, so whatever
// it emits lands inside the moiety-table rather than after it.
Seq[Any](format.raw("""

"""),format.raw("""<div class="row">
	<div class="col-md-7  col-xs-9" >
		<table class="table kv-table" id="moiety-table">
			<tr>
				<td>Substance Class</td>
				<td class="monospace">
					<div class="inline-middle">
							Concept
					</div>
				</td>
			</tr>
			"""),_display_(overview(sub)),format.raw("""
		"""),format.raw("""</table>
	</div>
	"""),_display_(overviewexport(sub)),format.raw("""
"""),format.raw("""</div>"""))
      }
    }
  }

  def render(sub:Substance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

  def f:((Substance) => play.twirl.api.HtmlFormat.Appendable) = (sub) => apply(sub)

  def ref: this.type = this

}
