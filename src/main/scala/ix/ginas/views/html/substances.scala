/*
 * Renders one page of the substance browser: the facet filters at the left, and at the right the
 * total, export links for the current query, the page's records as thumbs and a pager. withFacets
 * rebuilds a URL with the ticked facets, so the export and page links keep the current filters.
 * thumb picks a class-specific thumb or a generic panel for each record, and results wraps each
 * thumb with its facet data.
 */
package ix.ginas.views.html

import play.twirl.api._
import ix.ginas.models.v1._
import ix.ginas.controllers.{GinasApp, routes}
import ix.ginas.views.html.thumbs._
import ix.ginas.views.html.details.properties.subref
import ix.ncats.controllers.FacetDecorator

/**
 * withFacets appends one URL-encoded facet parameter per ticked value and turns the first & into ?
 * only when the URL has no ? yet. For example, /substances with Status/approved gives
 * /substances?facet=Status%2Fapproved, while /substances?q=x keeps its ? and gains
 * &facet=Status%2Fapproved.
 */
object substances extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) {

  /** The URL of a call with the ticked facets added as facet query values. */
  def withFacets(call: play.api.mvc.Call, ticked: Seq[String]) =
    (call.url + ticked.map(f => "&facet=" + java.net.URLEncoder.encode(f, "UTF-8")).mkString).replaceFirst("^([^?]*)&", "$1?")

  /** A record's thumb; the classes that have none show through subref, with the lock and the Edit link. */
  def thumb(s: Substance) = s match {
    case p: ProteinSubstance => proteinthumb(p)
    case n: NucleicAcidSubstance => nucleicacidthumb(n)
    case m: MixtureSubstance => mixturethumb(m)
    case p: PolymerSubstance => polymerthumb(p)
    // The generic panel shows a lock for any record whose access list is not empty. It shows the
    // Edit link only when IxDeadboltHandler's canUpdate rule finds one of its roles on the current
    // user.
    case _ => _display_(Seq[Any](format.raw("""<div class="col-md-3 thumb-col"><div class="panel panel-default"><div class="panel-body">"""),
      _display_(subref(s.asSubstanceReference)),
      _display_(if(!s.getAccess.isEmpty) format.raw("""<i uib-tooltip="Not a public record" class="fa fa-lock fa-1_1x warning"></i>""")),
      _display_(be.objectify.deadbolt.java.views.html.dynamic("canUpdate", handler = new ix.ncats.controllers.security.IxDeadboltHandler())(_display_(Seq[Any](
        format.raw("""<a href=""""), _display_(routes.GinasFactory.edit(GinasApp.getId(s))), format.raw("""" uib-tooltip="Edit" target="_self" aria-label="Edit"> <span class="fa fa-pencil fa-2x success"></span></a>"""))))),
      format.raw("""</div></div></div>""")))
  }

  /** A record's thumb, marked with its facet values for the page script's CLIENT-mode filters. */
  def results(list: Seq[Substance], label: Substance => Any = _ => None) = for(s <- list) yield {_display_(Seq[Any](format.raw("""<div data-facets=""""),
    _display_(play.api.libs.json.Json.stringify(play.api.libs.json.Json.toJson(Map("Substance Class" -> s.substanceClass, "Status" -> s.status)))),format.raw("""">"""),_display_(label(s)),_display_(thumb(s)),format.raw("""</div>""")))}

  def apply(q: String, rows: Int, page: Int, total: Int, list: Seq[Substance], facets: Array[FacetDecorator], ticked: Seq[String]):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      // Rounds up: 45 records at 20 a page give (45 + 19) / 20 = 3 pages, and 0 records give no
      // page links. rows must be above zero, since integer division by zero throws.
      val pages = (total + rows - 1) / rows
      // Keeps only the query string of the filtered URL for the export routes, so
      // /substances?q=x&facet=A becomes q=x&facet=A; a URL with no ? leaves it empty.
      val key = withFacets(routes.GinasApp.substances(q), ticked).dropWhile(_ != '?').drop(1)

// results writes each record's class and status as JSON into data-facets; _display_ escapes the
// quotes, so the attribute value stays whole.
Seq[Any](_display_(ginas("Substances", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<div class="row">
    <div class="col-md-3">
        """),_display_(filters(facets, true)),format.raw("""
    </div>
    <div class="col-md-9">
        <p>"""),_display_(total),format.raw(""" substances"""),_display_(if(q != null && q.nonEmpty) Seq(format.raw(" matching <b>"), _display_(q), format.raw("</b>"))),format.raw("""
            <span class="pull-right">Export: """),_display_(for(f <- Seq("sdf", "json")) yield Seq(format.raw("""<a href=""""),
              _display_(routes.GinasApp.generateExportFileUrl(key, f)),format.raw("""" target="_self">"""),_display_(f),format.raw("""</a> (<a href=""""),
              _display_(routes.GinasApp.export(key, f)),format.raw("""" target="_self">now</a>) """))),format.raw("""</span></p>
        <div class="row">"""),_display_(results(list)),format.raw("""</div>
        <ul class="pagination">"""),_display_(for(p <- 1 to pages) yield {_display_(Seq[Any](format.raw("""<li"""),_display_(if(p == page) format.raw(""" class="active"""")),format.raw("""><a href=""""),
          _display_(withFacets(routes.GinasApp.substances(q, rows, p), ticked)),format.raw("""" target="_self">"""),_display_(p),format.raw("""</a></li>""")))}),format.raw("""</ul>
    </div>
</div>
""")))}))
    }
  }

}
