/*
 * Renders one card for each SD field from its statistics: the path with its record count, up to
 * three example values, and a select that maps the field.
 */
package ix.ginas.views.html

import play.twirl.api._
import scala.collection.JavaConversions._
import ix.ginas.utils.GinasSDFUtils.GinasSDFExtractor.FieldStatistics

object fieldview extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[FieldStatistics,play.twirl.api.HtmlFormat.Appendable] {

  // The select writes the field's mapping into the form's mappings text, one "field=target" a line.
  def apply(field: FieldStatistics):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

// data-field carries the path so that sdfMapping can tell the selects apart, and every change
// calls it. "ignore" is listed first, so it stays selected until another choice is made. Paths and
// examples are written as escaped text.
Seq[Any](format.raw("""<div class="col-md-4">
    <div class="panel panel-default">
        <div class="panel-heading"><b>"""),_display_(field.getPath),format.raw("""</b> <span class="badge">"""),_display_(field.getCount),format.raw("""</span></div>
        <div class="panel-body">
            <ul>"""),_display_(for(v <- field.getExamples) yield {_display_(Seq[Any](format.raw("""<li>"""),_display_(v),format.raw("""</li>""")))}),format.raw("""</ul>
            <select class="form-control sdf-mapping" data-field=""""),_display_(field.getPath),format.raw("""" onchange="sdfMapping()">
                <option value="ignore">ignore</option>
                <option value="name">name</option>
                <option value="code">code</option>
                <option value="note">note</option>
            </select>
        </div>
    </div>
</div>"""))
    }
  }

  def render(field: FieldStatistics): play.twirl.api.HtmlFormat.Appendable = apply(field)

}
