/*
 * Renders the structure search page: an optional error, a form, and the found records when results
 * is not null. The form posts the query text, the search type and a similarity cutoff to the
 * structureSearchPost route. The chosen type stays selected and the query and cutoff are written
 * back into the form, so the answer page can be submitted again as it is.
 */
package ix.ginas.views.html

import play.twirl.api._
import ix.ginas.models.v1.Substance
import ix.ginas.controllers.{GinasApp, routes}

object structuresearch extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template5[String,String,Double,Seq[Substance],String,play.twirl.api.HtmlFormat.Appendable] {

  // The search form, then the results (when there are any) with the CLIENT-mode facets.
  def apply(q: String, kind: String, cutoff: Double, results: Seq[Substance], message: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      // Marks the option equal to kind as selected, using the value itself as the label; a kind
      // outside the three offered values leaves none marked.
      def option(value: String) = Seq[Any](format.raw("""<option value=""""),_display_(value),format.raw("\""),_display_(if(value == kind) format.raw(" selected")),format.raw(""">"""),_display_(value),format.raw("""</option>"""))

// A null results leaves out both the facets and the list, while an empty one still shows the row
// with 0 substances. The facets come from GinasApp.facetsOf over the same records that are listed.
Seq[Any](_display_(ginas("Structure Search", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>Structure Search</h2>
"""),_display_(if(message != null) errormessage(message)),format.raw("""
<form method="POST" action=""""),_display_(routes.GinasApp.structureSearchPost()),format.raw("""">
    <div class="form-group"><label>Molfile or SMILES</label><textarea class="form-control" rows="6" name="q">"""),_display_(q),format.raw("""</textarea></div>
    <div class="form-inline">
        <select class="form-control" name="type">"""),_display_(Seq("substructure", "exact", "similarity").map(option)),format.raw("""</select>
        <label>Similarity cutoff</label> <input class="form-control" name="cutoff" value=""""),_display_(cutoff),format.raw("""">
        <button type="submit" class="btn btn-primary">Search</button>
    </div>
</form>
"""),_display_(if(results != null) Seq(format.raw("""<div class="row"><div class="col-md-3">"""), filtersclient(GinasApp.facetsOf(results), true),
  format.raw("""</div><div class="col-md-9"><p>"""), _display_(results.size), format.raw(""" substances</p><div class="row">"""), substances.results(results), format.raw("""</div></div></div>"""))),format.raw("""
""")))}))
    }
  }

  def render(q: String, kind: String, cutoff: Double, results: Seq[Substance], message: String): play.twirl.api.HtmlFormat.Appendable = apply(q, kind, cutoff, results, message)

}
