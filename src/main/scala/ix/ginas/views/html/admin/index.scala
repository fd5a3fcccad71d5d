/*
 * Renders the admin page inside the shared ginas layout, with the menu as header: a list of links
 * to admin actions, and a form that uploads a controlled vocabulary file. Every link is built by
 * the local link helper. The upload posts multipart data to loadCV, with the file under
 * "file-name".
 */
package ix.ginas.views.html.admin

import play.twirl.api._
import ix.ginas.views.html._
import ix.ginas.controllers.routes

object index extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template0[play.twirl.api.HtmlFormat.Appendable] {

  def apply():play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      // format.raw writes markup as it is, while _display_ escapes the route's URL and the label,
      // so labels need no HTML escaping of their own.
      def link(call: Any, text: String) = Seq[Any](format.raw("""<li class="list-group-item"><a href=""""),_display_(call),format.raw("""" target="_self">"""),_display_(text),format.raw("""</a></li>"""))

// The first block fills the layout's header and the second fills its body; each link becomes one
// list-group item.
Seq[Any](_display_(ginas("Administration", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>Administration</h2>
<ul class="list-group">"""),
_display_(link(routes.GinasApp.listGinasUsers(), "Users")),
_display_(link(routes.GinasApp.createPrincipal(), "Add a new user")),
_display_(link(routes.GinasLoad.load(), "Load data")),
_display_(link(routes.GinasLoad.jobs(), "Load processes")),
_display_(link(routes.GinasApp.downloadsView(), "Downloads")),
_display_(link(routes.GinasApp.createTestChemical(5), "Make 5 test chemicals")),
_display_(link(routes.GinasApp.updateIndex("all"), "Rebuild the search text of every record")),
_display_(link(routes.GinasApp.downloadFile("application.log"), "Application log")),
_display_(link(routes.GinasApp.getStaticIndexFile(), "Beta client")),
_display_(link(routes.GinasApp.profile(), "Profile")),format.raw("""
</ul>
<form class="form-inline" method="POST" enctype="multipart/form-data" action=""""),_display_(routes.GinasApp.loadCV()),format.raw("""">
    <label>Controlled vocabularies (JSON)</label> <input type="file" name="file-name" class="form-control"> <button class="btn btn-primary">Upload</button>
</form>
""")))}))
    }
  }

  def render(): play.twirl.api.HtmlFormat.Appendable = apply()

}
