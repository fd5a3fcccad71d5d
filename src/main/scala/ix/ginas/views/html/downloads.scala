/*
 * Renders the downloads page: one table row for each export record, with action links chosen by
 * the record's status.
 */
package ix.ginas.views.html

import play.twirl.api._
import ix.core.models.ExportRecord
import ix.ginas.controllers.routes

object downloads extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Seq[ExportRecord],play.twirl.api.HtmlFormat.Appendable] {

  def apply(exports: Seq[ExportRecord]):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      // The trailing space keeps adjacent links apart within the same cell.
      def link(call: Any, text: String) = Seq(format.raw("""<a href=""""), _display_(call), format.raw("""" target="_self">"""), _display_(text), format.raw("""</a> """))

// Each id is turned into a string once and reused in every route. Download appears only for status
// "done", Cancel only for "running", and Remove always; statuses are matched as exact strings, so
// any other status shows Remove alone.
Seq[Any](_display_(ginas("Downloads", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>Downloads</h2>
<table class="table table-striped">
    <tr><th>Export</th><th>Format</th><th>Status</th><th>Created</th><th></th></tr>
    """),_display_(for(e <- exports) yield {val id = e.getId.toString; _display_(Seq[Any](format.raw("""<tr><td>"""),_display_(link(routes.GinasApp.downloadView(id), id)),
      format.raw("""</td><td>"""),_display_(e.getFormat),format.raw("""</td><td>"""),_display_(e.getStatus),format.raw("""</td><td>"""),_display_(e.getCreated),format.raw("""</td><td>"""),
      _display_(if(e.getStatus == "done") link(routes.GinasApp.downloadExport(id), "Download")),_display_(if(e.getStatus == "running") link(routes.GinasApp.cancelExport(id), "Cancel")),
      _display_(link(routes.GinasApp.removeExport(id), "Remove")),format.raw("""</td></tr>""")))}),format.raw("""
</table>
""")))}))
    }
  }

  def render(exports: Seq[ExportRecord]): play.twirl.api.HtmlFormat.Appendable = apply(exports)

}
