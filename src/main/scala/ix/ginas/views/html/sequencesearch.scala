/*
 * Renders the sequence search page: an optional error, a form, and the count and found records
 * when results is not null. The form posts the sequence, its type and an identity cutoff to the
 * sequenceSearch route. The same apply serves both the empty form and the answer, so the submitted
 * values are written back into the fields and the page can be submitted again.
 */
package ix.ginas.views.html

import play.twirl.api._
import ix.ginas.models.v1.Substance
import ix.ginas.controllers.routes

object sequencesearch extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template5[String,String,Double,Seq[(Substance, Double)],String,play.twirl.api.HtmlFormat.Appendable] {

  // The search form, then each found record with its identity; the page script builds the facets from them.
  def apply(seq: String, seqType: String, cutoff: Double, results: Seq[(Substance, Double)], message: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      // Marks the option whose value equals seqType as selected. With a seqType matching neither
      // option, none is marked and the browser shows the first one, protein.
      def option(value: String, label: String) = Seq[Any](format.raw("""<option value=""""),_display_(value),format.raw("\""),_display_(if(value == seqType) format.raw(" selected")),format.raw(""">"""),_display_(label),format.raw("""</option>"""))

// Each record's label looks up its score through results.toMap and prints it with two decimals, so
// 21 matching letters out of 22 give 0.9545, shown as identity 0.95. A record listed twice shows
// its last score. A null results hides the whole block, while an empty one shows 0 substances.
Seq[Any](_display_(ginas("Sequence Search", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>Sequence Search</h2>
"""),_display_(if(message != null) errormessage(message)),format.raw("""
<form method="POST" action=""""),_display_(routes.GinasApp.sequenceSearch()),format.raw("""">
    <div class="form-group"><label>Sequence</label><textarea class="form-control" rows="4" name="sequence">"""),_display_(seq),format.raw("""</textarea></div>
    <div class="form-inline">
        <select class="form-control" name="seqType">"""),_display_(option("protein", "Protein")),_display_(option("nucleicAcid", "Nucleic Acid")),format.raw("""</select>
        <label>Identity cutoff</label> <input class="form-control" name="cutoff" value=""""),_display_(cutoff),format.raw("""">
        <button type="submit" class="btn btn-primary">Search</button>
    </div>
</form>
"""),_display_(if(results != null) Seq(format.raw("""<div class="row"><div class="col-md-3">"""), filterssecond("sequenceFilters"),
  format.raw("""</div><div class="col-md-9"><p>"""), _display_(results.size), format.raw(""" substances</p><div class="row">"""),
  substances.results(results.map(_._1), s => Seq(format.raw("""<span class="label label-info">identity """), _display_(f"${results.toMap.apply(s)}%.2f"), format.raw("""</span>"""))),
  format.raw("""</div></div></div>"""))),format.raw("""
""")))}))
    }
  }

  def render(seq: String, seqType: String, cutoff: Double, results: Seq[(Substance, Double)], message: String): play.twirl.api.HtmlFormat.Appendable = apply(seq, seqType, cutoff, results, message)

}
