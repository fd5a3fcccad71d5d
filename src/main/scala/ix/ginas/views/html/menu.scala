/*
 * Renders the navigation bar that other pages pass as the layout's header: a brand link to the
 * home page, links to the main views, and a search box.
 */
package ix.ginas.views.html

import play.twirl.api._
import ix.ginas.controllers.routes

object menu extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template0[play.twirl.api.HtmlFormat.Appendable] {

  def apply():play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

// Every link has target="_self", so it loads in the current tab. The search form sends a GET to
// the same substances route as Browse, so the text travels in the URL as the query value q.
// Pressing Enter submits it, since the form has a single text field and no button.
Seq[Any](format.raw("""<nav class="navbar navbar-default">
    <div class="container-fluid">
        <a class="navbar-brand" href=""""),_display_(routes.GinasApp.index()),format.raw("""" target="_self">Substance registry</a>
        <ul class="nav navbar-nav">
            <li><a href=""""),_display_(routes.GinasApp.substances()),format.raw("""" target="_self">Browse</a></li>
            <li><a href=""""),_display_(routes.GinasApp.structuresearch()),format.raw("""" target="_self">Structure Search</a></li>
            <li><a href=""""),_display_(routes.GinasApp.sequence()),format.raw("""" target="_self">Sequence Search</a></li>
            <li><a href=""""),_display_(routes.GinasApp.register()),format.raw("""" target="_self">Register</a></li>
            <li><a href=""""),_display_(routes.GinasLoad.load()),format.raw("""" target="_self">Load</a></li>
            <li><a href=""""),_display_(routes.GinasApp.downloadsView()),format.raw("""" target="_self">Downloads</a></li>
            <li><a href=""""),_display_(routes.GinasApp.admin()),format.raw("""" target="_self">Admin</a></li>
            <li><a href=""""),_display_(routes.GinasApp.profile()),format.raw("""" target="_self">Profile</a></li>
        </ul>
        <form class="navbar-form navbar-right" method="GET" action=""""),_display_(routes.GinasApp.substances()),format.raw("""">
            <input type="text" name="q" class="form-control" placeholder="Search substances" aria-label="Search substances">
        </form>
    </div>
</nav>"""))
    }
  }

  def render(): play.twirl.api.HtmlFormat.Appendable = apply()

}
