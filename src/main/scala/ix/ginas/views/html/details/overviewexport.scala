/*
 * Renders the left-hand column of a substance summary: a picture chosen by substance class and,
 * for some classes, an export button. The match picks the image source and the export arguments;
 * the image and export helpers only wrap them in markup.
 */
package ix.ginas.views.html.details

import play.twirl.api._
import ix.ginas.models.v1._
import ix.ginas.controllers.routes

object overviewexport extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Substance,play.twirl.api.HtmlFormat.Appendable] {

  // The record's picture beside the overview table, with its downloads: a structure's molfile and
  // SD file, a sequence's FASTA.
  def apply(sub: Substance):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      def image(src: Any) = Seq[Any](format.raw("""<img class="struc-thumb img-responsive" alt="Structure of """),_display_(sub.getName),format.raw("""" src=""""),_display_(src),format.raw("""">"""))
      // format1 and format2 name the export formats; the sequence cases pass null for format2.
      def export(id: String, format1: String, format2: String) = Seq[Any](format.raw("""<modal-button type="export" structureid="'"""),_display_(id),format.raw("""'" format=""""),_display_(format1),format.raw("""" format2=""""),_display_(format2),format.raw(""""></modal-button>"""))

Seq[Any](format.raw("""<div class="col-md-3 col-xs-3">
"""),_display_(sub match {
  // Chemicals and polymers draw their structure as SVG at the substance's version and export it by
  // structure id; a polymer uses its display structure.
  case c: ChemicalSubstance => Seq(image(routes.GinasApp.structure(c.getStructure.getId, "svg", 300, null, sub.getVersion)), export(c.getStructure.getId, "mol", "sdf"))
  case p: PolymerSubstance => Seq(image(routes.GinasApp.structure(p.getPolymer.getDisplayStructure.getId, "svg", 300, null, sub.getVersion)), export(p.getPolymer.getDisplayStructure.getId, "mol", "sdf"))
  // Proteins and nucleic acids get a fixed picture and export by substance uuid, in "fas" only.
  case p: ProteinSubstance => Seq(image(controllers.routes.Assets.at("ginas/images/protein.svg")), export(sub.uuid, "fas", null))
  case n: NucleicAcidSubstance => Seq(image(controllers.routes.Assets.at("ginas/images/nucleic-acid.svg")), export(sub.uuid, "fas", null))
  // The remaining classes get only a fixed picture. The first matching case wins, and anything
  // unmatched falls to the concept image.
  case m: MixtureSubstance => image(controllers.routes.Assets.at("ginas/images/mixture.svg"))
  case d: StructurallyDiverseSubstance => image(controllers.routes.Assets.at("ginas/images/structurally-diverse.svg"))
  case g: SpecifiedSubstanceGroup1Substance => image(controllers.routes.Assets.at("ginas/images/g1ss.svg"))
  case _ => image(controllers.routes.Assets.at("ginas/images/concept.svg"))
}),format.raw("""
</div>"""))
    }
  }

  def render(sub: Substance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

}
