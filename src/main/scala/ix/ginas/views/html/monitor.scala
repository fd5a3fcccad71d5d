/*
 * Renders the load processes page: a summary table of processes, optional lists of created records
 * and failure messages for each process, and previous and next paging links. Callers set details
 * to show those lists, and pass the paging URLs ready-made, or null to leave a link out.
 */
package ix.ginas.views.html

import play.twirl.api._
import scala.collection.JavaConversions._
import ix.core.models.ProcessRecord
import ix.ginas.controllers.routes

object monitor extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template4[Seq[ProcessRecord],Boolean,String,String,play.twirl.api.HtmlFormat.Appendable] {

  // The load processes; with details, also the records each made and why others failed.
  def apply(processes: Seq[ProcessRecord], details: Boolean, previous: String, next: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

// Each name links to that process's monitor page, with its id as a string. With details, each
// process adds a Records heading, then a list of record uuids linking to their substance pages,
// then a second list of its messages in red. Paging links use the given URLs as they are.
Seq[Any](_display_(ginas("Load Processes", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>Load Processes</h2>
<table class="table table-striped">
    <tr><th>Process</th><th>Status</th><th>Records done</th><th>Failed</th></tr>
    """),_display_(for(p <- processes) yield {_display_(Seq[Any](format.raw("""<tr><td><a href=""""),_display_(routes.GinasLoad.monitorProcess(p.getId.toString)),format.raw("""" target="_self">"""),
      _display_(p.getName),format.raw("""</a></td><td>"""),_display_(p.getStatus),format.raw("""</td><td>"""),_display_(p.getDone),format.raw("""</td><td>"""),_display_(p.getFailed),format.raw("""</td></tr>""")))}),format.raw("""
</table>
"""),_display_(if(details) for(p <- processes) yield Seq(format.raw("""<h3>Records</h3><ul>"""),
  for(uuid <- p.getRecords) yield Seq(format.raw("""<li><a href=""""), _display_(routes.GinasApp.substance(uuid)), format.raw("""" target="_self">"""), _display_(uuid), format.raw("""</a></li>""")),
  format.raw("""</ul><ul>"""), for(m <- p.getMessages) yield Seq(format.raw("""<li class="text-danger">"""), _display_(m), format.raw("""</li>""")), format.raw("""</ul>"""))),
_display_(if(previous != null) Seq(format.raw("""<a href=""""), _display_(previous), format.raw("""" target="_self">Previous</a> """))),
_display_(if(next != null) Seq(format.raw("""<a href=""""), _display_(next), format.raw("""" target="_self">Next</a>"""))),format.raw("""
""")))}))
    }
  }

  def render(processes: Seq[ProcessRecord], details: Boolean, previous: String, next: String): play.twirl.api.HtmlFormat.Appendable = apply(processes, details, previous, next)

}
