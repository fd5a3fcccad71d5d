/*
 * Renders the load page with two upload forms: JSON, as a file or as pasted text, goes to
 * loadJSON, and an SD file goes to uploadFile. Both forms post multipart data with the file under
 * "file-name".
 */
package ix.ginas.views.html

import play.twirl.api._
import ix.ginas.controllers.routes

object load extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[String,play.twirl.api.HtmlFormat.Appendable] {

  def apply(message: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

// The error box appears only when message is non-null. The JSON form carries both inputs, so one
// submit can send a file, text or both. A link at the end leads on to the load processes.
Seq[Any](_display_(ginas("Load Data", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>Load Data</h2>
"""),_display_(if(message != null) errormessage(message)),format.raw("""
<form method="POST" enctype="multipart/form-data" action=""""),_display_(routes.GinasLoad.loadJSON()),format.raw("""">
    <div class="form-group"><label>JSON file (one record, an array, or one record a line)</label><input type="file" name="file-name" class="form-control"></div>
    <div class="form-group"><label>or JSON text</label><textarea class="form-control" rows="6" name="json"></textarea></div>
    <button type="submit" class="btn btn-primary">Load JSON</button>
</form>
<hr>
<form method="POST" enctype="multipart/form-data" action=""""),_display_(routes.GinasLoad.uploadFile()),format.raw("""">
    <div class="form-group"><label>SD file</label><input type="file" name="file-name" class="form-control"></div>
    <button type="submit" class="btn btn-primary">Upload SD file</button>
</form>
<p><a href=""""),_display_(routes.GinasLoad.jobs()),format.raw("""" target="_self">Load processes</a></p>
""")))}))
    }
  }

  def render(message: String): play.twirl.api.HtmlFormat.Appendable = apply(message)

}
