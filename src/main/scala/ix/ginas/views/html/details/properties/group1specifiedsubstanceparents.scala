/*
 * Renders an HTML fragment listing the Group 1 Specified Substance forms passed in as parents. It
 * writes a heading, then one column per entry, each holding whatever subref returns for that
 * entry's substance reference. render and f both hand their argument straight to apply.
 */
package ix.ginas.views.html.details.properties

import ix.ginas.models.v1.SpecifiedSubstanceGroup1Substance
import play.twirl.api.{BaseScalaTemplate, Format}
import scala.collection.JavaConversions._

object group1specifiedsubstanceparents extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[java.util.List[SpecifiedSubstanceGroup1Substance],play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(parents: java.util.List[SpecifiedSubstanceGroup1Substance]):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The JavaConversions import lets the Java list use length and the for loop. An empty list skips
// the whole block, so only whitespace is written.
Seq[Any](format.raw/*1.87*/("""

"""),_display_(/*3.2*/if(parents.length>0)/*3.22*/{_display_(Seq[Any](format.raw/*3.23*/("""

    """),format.raw/*5.5*/("""<h3 class = "panel-title">This record has the following Group 1 Specified Substance forms:</h3>
    <div class="row">
        <div class = "row">
            """),_display_(/*8.14*/for(c<-parents) yield /*8.29*/{_display_(Seq[Any](format.raw("""
            """),format.raw("""<div class="col-md-3">
                """),_display_(subref(c.asSubstanceReference)),format.raw("""
            """),format.raw("""</div>
            """)))}),format.raw/*8.71*/("""
        """),format.raw/*9.9*/("""</div>
    </div>
""")))}))
      }
    }
  }

  def render(parents:java.util.List[SpecifiedSubstanceGroup1Substance]): play.twirl.api.HtmlFormat.Appendable = apply(parents)

  // Exposes apply as a function value, so the template can be passed where a plain function is
  // expected.
  def f:((java.util.List[SpecifiedSubstanceGroup1Substance]) => play.twirl.api.HtmlFormat.Appendable) = (parents) => apply(parents)

  def ref: this.type = this

}
