/*
 * Renders a substance's relationships as a table inside the ginas layout. The heading links to the
 * record's own page and prints getHtmlName through Html, so any markup in that name is written
 * unescaped. Each relationship adds one row with its type and with subref's rendering of the
 * related substance.
 */
package ix.ginas.views.html

import play.twirl.api._
import scala.collection.JavaConversions._
import ix.ginas.models.v1.Substance
import ix.ginas.controllers.{GinasApp, routes}
import ix.ginas.views.html.details.properties.subref

object relationships extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Substance,play.twirl.api.HtmlFormat.Appendable] {

  def apply(sub: Substance):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

// The Java list from getRelationships is walked through the JavaConversions import; with no
// relationships, only the header row is left.
Seq[Any](_display_(ginas("Relationships", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>Relationships of <a href=""""),_display_(routes.GinasApp.substance(GinasApp.getId(sub))),format.raw("""" target="_self">"""),_display_(Html(sub.getHtmlName)),format.raw("""</a></h2>
<table class="table table-striped">
    <tr><th>Type</th><th>Related Record</th></tr>
    """),_display_(for(r <- sub.getRelationships) yield {_display_(Seq[Any](format.raw("""<tr><td>"""),_display_(r.getType),format.raw("""</td><td class="col-md-3">"""),_display_(subref(r.getRelatedSubstance)),format.raw("""</td></tr>""")))}),format.raw("""
</table>
""")))}))
    }
  }

  def render(sub: Substance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

}
