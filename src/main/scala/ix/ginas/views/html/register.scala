/*
 * Renders the page that starts a registration. Inside the ginas layout, with menu() as its menu,
 * it lists one link for each entry of Substance.Kinds, in that order. Each link points at the
 * wizard route for that kind and opens in the same tab.
 */
package ix.ginas.views.html

import play.twirl.api._
import ix.ginas.models.v1.Substance
import ix.ginas.controllers.routes

object register extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template0[play.twirl.api.HtmlFormat.Appendable] {

  def apply():play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

Seq[Any](_display_(ginas("Register", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>Register a substance</h2>
<ul class="list-group">"""),_display_(for(kind <- Substance.Kinds) yield {_display_(Seq[Any](format.raw("""<li class="list-group-item"><a href=""""),
  _display_(routes.GinasApp.wizard(kind)),format.raw("""" target="_self">"""),_display_(kind),format.raw("""</a></li>""")))}),format.raw("""</ul>
""")))}))
    }
  }

  def render(): play.twirl.api.HtmlFormat.Appendable = apply()

}
