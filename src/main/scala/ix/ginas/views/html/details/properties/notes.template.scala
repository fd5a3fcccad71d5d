/*
 * Twirl template that renders a substance's notes as an HTML table with one row per Note. Each row
 * shows the note text, a lock or unlock icon chosen by the note's public flag, and a references
 * cell. When a note has references, the cell holds a "view" button that passes the note's uuid to
 * the page's addRef function. A hidden popup keyed by that same uuid holds a referencesmanager
 * element fed with the substance's uuid, version and the references as JSON. A note with no
 * references gets the text "none" instead.
 */
package ix.ginas.views.html.details.properties

import scala.collection.JavaConversions._
import play.twirl.api._
import ix.ginas.models.v1._
import ix.ginas.controllers.GinasApp
/**
 * Template2 binds this template to a note list plus a substance, with HTML escaping supplied by
 * HtmlFormat.
 */
object notes extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[java.util.List[Note],Substance,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * substance defaults to null and is read only inside the branch for notes that have at least one
   * reference. With the default, a call is only valid if no note has references.
   */
  def apply(notes: java.util.List[Note], substance: Substance = null):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {


// The JavaConversions import lets the for-comprehension iterate the java.util.List directly. An
// empty list leaves just the header row. The "Source" label gets an "s" only for more than one
// reference, so one reference gives "Source:" and three give "Sources:".
Seq[Any](format.raw("""
"""),format.raw("""
"""),format.raw("""<table class="table" id="notesTable">
  <thead>
    <tr>
      <th>Note</th>
      <th>Access</th>
      <th>References</th>
    </tr>
  </thead>
  """),_display_(for(n <- notes) yield {_display_(Seq[Any](format.raw("""
    """),format.raw("""<tr id = "notes-row-"""),_display_(n.uuid),format.raw("""">
      <td><pre class="fixedsize">"""),_display_(n.getNote()),format.raw("""</pre></td>
      <td>
        <div class="table-responsive" style="text-align:center">
        """),_display_(if(n.isPublic()) {_display_(Seq[Any](format.raw("""
          """),format.raw("""<i uib-tooltip = "Public name" class="fa fa-unlock fa-2x fa-1_1x success"></i>
        """)))}else{_display_(Seq[Any](format.raw("""
          """),format.raw("""<i uib-tooltip = "Not a public name" class="fa fa-lock fa-2x fa-1_1x warning"></i>
        """)))}),format.raw("""
        """),format.raw("""</div>
      </td>
      """),_display_(if(n.getReferences().size()>0){_display_(Seq[Any](format.raw("""
        """),format.raw("""<td >
          <button onclick = "addRef('"""),_display_(n.uuid),format.raw("""',this,'notes');" class = "btn btn-primary reference-button" >view</button>
        </td>
        <div style = "display:none">

          <div class="info-popup-container" id = "notes-ref-"""),_display_(n.uuid),format.raw("""">
            <div>
              <label>Source"""),_display_(if(n.getReferences().size() > 1){_display_(Seq[Any](format.raw("""s""")))}),format.raw(""":</label>
            </div>
            <referencesmanager reftable hide-header="true"
            show='["cit"]'
            substance ="'"""),_display_(substance.uuid),format.raw("""'"
            version ="'"""),_display_(substance.getVersion()),format.raw("""'"
            sreferences = """"),_display_(GinasApp.getAsJson(n.getReferences())),format.raw("""" >
            </referencesmanager>
          </div>
        </div>
      </tr>
    <tr>
      <td class = "'"""),_display_(n.getUuid()),format.raw("""'" colspan = "5"></td>
      """)))}else{_display_(Seq[Any](format.raw("""
      """),format.raw("""<td>none</td>
    """)))}),format.raw("""
    """),format.raw("""</tr>
  """)))}),format.raw("""
"""),format.raw("""</table>
"""))}
  }

  // render and f are alternate entry points that both delegate to apply with the same two
  // arguments.
  def render(notes:java.util.List[Note],substance:Substance): play.twirl.api.HtmlFormat.Appendable = apply(notes,substance)

  def f:((java.util.List[Note],Substance) => play.twirl.api.HtmlFormat.Appendable) = (notes,substance) => apply(notes,substance)

  // ref returns this template object itself, typed as its own singleton type.
  def ref: this.type = this

}
