/*
 * Twirl template that lists a protein substance's extra linkages as an HTML table. It runs through
 * each link from the protein's getOtherLinks. Each link becomes a row with its linkage type,
 * followed by one cell per site in the form subunit_residue.
 */
package ix.ginas.views.html.details.properties

import scala.collection.JavaConversions._
import play.twirl.api._
import ix.ginas.models.v1._
/**
 * Template1 fixes the single ProteinSubstance parameter and HTML output format.
 */
object otherlinks extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[ProteinSubstance,play.twirl.api.HtmlFormat.Appendable] {

  def apply(sub:ProteinSubstance):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

        // The protein is fetched once and used as the source of the link list.
        val protein = sub.getProtein
        
        
// The header declares two columns, but each site adds its own cell. A link with sites at subunit 1
// residue 42 and subunit 2 residue 7 gives three cells: the type, "1_42" and "2_7".
Seq[Any](format.raw("""        
                    """),format.raw("""<table class="table table-striped" id="otherLinks-Table">
                        <thead>
                            <tr><th>Linkage Type</th>
                                <th>Residue Index</th>
                            </tr>
                        </thead>
                        """),_display_(for( otherLink <- protein.getOtherLinks()) yield {_display_(Seq[Any](format.raw("""
                            """),format.raw("""<tr>
                                <td>"""),_display_(otherLink.getLinkageType()),format.raw("""</td>
	                            """),_display_(for (site<-otherLink.getSites) yield {_display_(Seq[Any](format.raw("""
	                                """),format.raw("""<td>"""),_display_(site.getSubunitIndex()),format.raw("""_"""),_display_(site.getResidueIndex()),format.raw("""</td>
	                            """)))}),format.raw("""
                            """),format.raw("""</tr>
                        """)))}),format.raw("""

                    """),format.raw("""</table>"""))}
  }

  // render and f both forward to apply, giving method and function-value forms of the same call.
  def render(sub:ProteinSubstance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

  def f:((ProteinSubstance) => play.twirl.api.HtmlFormat.Appendable) = (sub) => apply(sub)

  def ref: this.type = this

}
