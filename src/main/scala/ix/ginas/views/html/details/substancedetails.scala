/*
 * Renders a substance's full detail page in the ginas layout, in a fixed order: heading, class
 * overview, a class-specific section, block b1, names, codes, notes, protein links, Group 1
 * parents, then b2 to b4. The section helper wraps each titled part in a panel. The subunits and
 * components helpers turn lists into the markup for those parts.
 */
package ix.ginas.views.html.details

import play.twirl.api._
import scala.collection.JavaConversions._
import ix.ginas.models.v1._
import ix.ginas.views.html._
import ix.ginas.views.html.details.properties._

/**
 * There is no render method; callers use apply, with a type parameter and four curried Html
 * blocks.
 */
object substancedetails extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) {

  // The class's overview and definition, names, codes, notes, a protein's other links, the
  // Group 1 Specified Substances that use the record, and the four blocks of the caller.
  def apply[T <: Substance](sub: T)(b1: Html)(b2: Html)(b3: Html)(b4: Html):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      def section(title: String, body: Any) = _display_(Seq[Any](format.raw("""
<div class="panel panel-default"><div class="panel-heading"><h3 class="panel-title">"""),_display_(title),format.raw("""</h3></div>
<div class="panel-body">"""),_display_(body),format.raw("""</div></div>""")))
      // Serves both proteins and nucleic acids; each sequence is written as escaped text inside a
      // pre element, in list order.
      def subunits(list: java.util.List[Subunit]) = for(u <- list) yield {_display_(Seq[Any](format.raw("""<div><b>Subunit """),_display_(u.getSubunitIndex),format.raw("""</b><pre class="fixedsize">"""),_display_(u.getSequence),format.raw("""</pre></div>""")))}
      // Serves both mixture components and Group 1 constituents. Each item takes a col-md-3 cell,
      // so a medium screen fits four to a row, and each cell shows its type above a subref link.
      def components(list: java.util.List[Component]) = for(c <- list) yield {_display_(Seq[Any](format.raw("""<div class="col-md-3"><div>"""),_display_(c.getType),format.raw("""</div>"""),_display_(subref(c.getSubstance)),format.raw("""</div>""")))}

// getHtmlName is wrapped in Html, so its markup is written unescaped, unlike the escaped text
// elsewhere on the page.
Seq[Any](_display_(ginas(sub.getName, "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>"""),_display_(Html(sub.getHtmlName)),format.raw("""</h2>
"""),_display_(sub match {
  case c: ChemicalSubstance => chemicaloverview(c)
  // Concepts are recognised by their class string rather than by type, and this case comes after
  // the chemical case, so the first match decides.
  case s if s.substanceClass == "concept" => Seq(conceptoverview(s), conceptdefinition(s))
  // Other classes get a table whose rows come from overview, with the overviewexport picture
  // column beside it.
  case s => _display_(Seq[Any](format.raw("""<div class="row">
	<div class="col-md-7  col-xs-9">
		<table class="table kv-table">
			<tr><td>Substance Class</td><td class="monospace">"""),_display_(s.substanceClass),format.raw("""</td></tr>
			"""),_display_(overview(s)),format.raw("""
		</table>
	</div>
	"""),_display_(overviewexport(s)),format.raw("""
</div>""")))
}),_display_(sub match {
  case c: ChemicalSubstance => section("Structure", Seq(format.raw("""<table class="table kv-table"><tr><td>SMILES</td><td class="monospace">"""), _display_(c.getStructure.getSmiles),
    format.raw("""</td></tr><tr><td>Formula</td><td>"""), _display_(c.getStructure.getFormula), format.raw("""</td></tr><tr><td>Molecular Weight</td><td>"""), _display_(c.getStructure.getMwt), format.raw("""</td></tr></table>""")))
  case p: ProteinSubstance => section("Subunits", subunits(p.getProtein.getSubunits))
  case n: NucleicAcidSubstance => section("Subunits", subunits(n.getNucleicAcid.getSubunits))
  case m: MixtureSubstance => section("Mixture Components", Seq(format.raw("""<div class="row">"""), components(m.getMixture.getComponents), format.raw("""</div>""")))
  case g: SpecifiedSubstanceGroup1Substance => section("Constituents", Seq(format.raw("""<div class="row">"""), components(g.getSpecifiedSubstance.getConstituents), format.raw("""</div>""")))
  case d: StructurallyDiverseSubstance => section("Source Material", Seq(format.raw("""<table class="table kv-table"><tr><td>Type</td><td>"""), _display_(d.getStructurallyDiverse.getSourceMaterialType),
    format.raw("""</td></tr><tr><td>Organism</td><td>"""), _display_(d.getStructurallyDiverse.getOrganism), format.raw("""</td></tr></table>""")))
  // Classes without a section give None, which Twirl renders as nothing.
  case _ => None
}),_display_(b1),_display_(section("Names", for(n <- sub.getNames) yield {_display_(Seq[Any](format.raw("""<div>"""),_display_(n.getName),format.raw("""</div>""")))})),
_display_(section("Codes", Seq(format.raw("""<table class="table"><tr><th>Code System</th><th>Code</th></tr>"""), for(c <- sub.getCodes) yield {_display_(Seq[Any](format.raw("""<tr><td>"""),_display_(c.getCodeSystem),format.raw("""</td><td>"""),_display_(c.getCode),format.raw("""</td></tr>""")))}, format.raw("""</table>""")))),
_display_(section("Notes", notes(sub.getNotes, sub))),_display_(sub match {
  case p: ProteinSubstance => section("Other Links", otherlinks(p))
  // Group 1 parents are looked up by uuid each time the page renders.
  case _ => None
}),_display_(group1specifiedsubstanceparents(Substance.group1Parents(sub.uuid))),_display_(b2),_display_(b3),_display_(b4)))}))
    }
  }

}
