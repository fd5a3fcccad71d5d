/*
 * Renders key-value rows for a substance that the caller places inside its own table, so no table
 * element is written here.
 */
package ix.ginas.views.html.details

import play.twirl.api._
import ix.ginas.models.v1.Substance
import ix.ginas.controllers.{GinasApp, routes}

object overview extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Substance,play.twirl.api.HtmlFormat.Appendable] {

  // Rows of the overview table: approval ID, uuid, status, the saved versions, access and links.
  def apply(sub: Substance):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

// Approve shows for any status string other than "approved". The Version row links every version
// from 1 up to the current one: a version of 3 gives links 1, 2 and 3, and a value below 1 gives
// none. Empty access reads as public, and the relationship count links to the relationship list by
// uuid.
Seq[Any](format.raw("""<tr><td>Approval ID</td><td class="monospace">"""),_display_(sub.approvalID),format.raw("""</td></tr>
<tr><td>UUID</td><td class="monospace">"""),_display_(sub.uuid),format.raw("""</td></tr>
<tr><td>Status</td><td>"""),_display_(sub.getStatus),_display_(if(sub.getStatus != "approved") Seq(format.raw(""" <a href=""""),_display_(routes.GinasApp.approve(GinasApp.getId(sub))),format.raw("""" target="_self">Approve</a>"""))),format.raw("""</td></tr>
<tr><td>Version</td><td>"""),_display_(for(v <- 1 to sub.getVersion.toInt) yield {_display_(Seq[Any](format.raw("""<a href=""""),_display_(routes.GinasApp.substanceVersion(GinasApp.getId(sub), v.toString)),format.raw("""" target="_self">"""),_display_(v),format.raw("""</a> """)))}),format.raw("""</td></tr>
<tr><td>Record Access</td><td>"""),_display_(if(sub.getAccess.isEmpty) "public" else sub.getAccess.toString),format.raw("""</td></tr>
<tr><td>Relationships</td><td><a href=""""),_display_(routes.GinasApp.relationships(sub.uuid)),format.raw("""" target="_self">"""),_display_(sub.getRelationships.size),format.raw("""</a></td></tr>"""))
    }
  }

  def render(sub: Substance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

}
