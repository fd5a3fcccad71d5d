/*
 * Renders the registration or edit form for one kind of record, filled from the given substance.
 * It has a names box shared by all kinds and then definition fields chosen by kind, and it posts
 * to the loadJSON route with the kind and the record's JSON in data attributes. The small helpers
 * build labelled text areas and flatten linked records, structures and subunits into the
 * one-item-a-line text those areas show.
 */
package ix.ginas.views.html

import play.twirl.api._
import scala.collection.JavaConversions._
import ix.ginas.models.v1._
import ix.ginas.controllers.{GinasApp, routes}

object wizard extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[String,Substance,String,play.twirl.api.HtmlFormat.Appendable] {

  // The registration form of a class, filled with the record; the page script writes the record's
  // JSON from it and posts that to load. A stored record's edit lock is taken when the form opens.
  def apply(kind: String, sub: Substance, message: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      def text(label: String, name: String, value: Any, rows: Int) = Seq[Any](format.raw("""<div class="form-group"><label>"""),_display_(label),format.raw("""</label><textarea class="form-control" rows=""""),
        _display_(rows),format.raw("""" name=""""),_display_(name),format.raw("""">
"""),_display_(value),format.raw("""</textarea></div>"""))
      // Joins each component's linked substance ID with newlines, matching the one-a-line format
      // that the mixture and constituent boxes ask for.
      def refs(list: Seq[Component]) = list.map(c => c.getSubstance.getLinkingID).mkString("\n")
      // Gives null instead of failing when the record has no structure.
      def molfile(st: ix.core.models.Structure) = Option(st).map(_.getMolfile).orNull
      // The kind, not the record's class, chooses the fields. A record of another class gets that
      // kind's fields left empty, except for protein and nucleicAcid, which always ask
      // GinasApp.subunitsOf for subunits.
      val definition = kind match {
        // Only the chemical kind adds the duplicate check button and the duplicates list below its
        // structure box.
        case "chemical" => Seq(text("Structure (molfile or SMILES)", "structure", sub match { case c: ChemicalSubstance => molfile(c.getStructure) case _ => null }, 8),
          format.raw("""<p><button type="button" class="btn btn-default" onclick="wizardDuplicates(this.form)">Check duplicates</button></p><ul id="duplicates"></ul>"""))
        case "polymer" => text("Display structure (molfile or SMILES)", "structure", sub match { case p: PolymerSubstance => molfile(p.getPolymer.getDisplayStructure) case _ => null }, 8)
        case "protein" | "nucleicAcid" => text("Subunit sequences, one a line", "subunits", GinasApp.subunitsOf(sub).map(_.getSequence).mkString("\n"), 4)
        case "mixture" => text("Components: uuid or approval ID, one a line", "components", sub match { case m: MixtureSubstance => refs(m.getMixture.getComponents) case _ => null }, 4)
        case "specifiedSubstanceG1" => text("Constituents: uuid or approval ID, one a line", "components", sub match { case g: SpecifiedSubstanceGroup1Substance => refs(g.getSpecifiedSubstance.getConstituents) case _ => null }, 4)
        // Gives the same two one-row boxes either way, left empty when the record is not
        // structurally diverse.
        case "structurallyDiverse" => sub match {
          case d: StructurallyDiverseSubstance => Seq(text("Source material type", "sourceMaterialType", d.getStructurallyDiverse.getSourceMaterialType, 1), text("Organism", "organism", d.getStructurallyDiverse.getOrganism, 1))
          case _ => Seq(text("Source material type", "sourceMaterialType", null, 1), text("Organism", "organism", null, 1))
        }
        // Every other kind, unknown ones included, gets a parent box holding the parent
        // reference's linking ID, or nothing when there is no parent.
        case _ => text("Parent concept: uuid or approval ID (none for a non-substance concept)", "parent", Option(sub.getParentSubstanceReference).map(_.getLinkingID).orNull, 1)
      }

// A record without a uuid is new and gets the heading Register a new plus the kind. The lock
// script runs only for a stored record shown without a message, so a form shown again with an
// error skips wizardLock.
Seq[Any](_display_(ginas("Register " + kind, "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>"""),_display_(if(sub.uuid == null) "Register a new " + kind else "Edit " + sub.getName),format.raw("""</h2>
"""),_display_(if(message != null) errormessage(message)),format.raw("""
<form method="POST" action=""""),_display_(routes.GinasLoad.loadJSON()),format.raw("""" data-kind=""""),_display_(kind),format.raw("""" data-record=""""),_display_(GinasApp.getAsJson(sub)),
format.raw("""" onsubmit="return wizardSubmit(this)">
    <input type="hidden" name="json">
    """),_display_(text("Names, one a line", "names", sub.getNames.map(_.getName).mkString("\n"), 3)),_display_(definition),format.raw("""
    <button type="submit" class="btn btn-primary">Save</button>
</form>
"""),_display_(if(sub.uuid != null && message == null) Seq(format.raw("""<script>wizardLock('"""), _display_(sub.uuid), format.raw("""');</script>"""))),format.raw("""
""")))}))
    }
  }

  def render(kind: String, sub: Substance, message: String): play.twirl.api.HtmlFormat.Appendable = apply(kind, sub, message)

}
