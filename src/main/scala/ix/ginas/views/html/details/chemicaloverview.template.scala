/*
 * Renders the overview panel for a chemical substance. A key-value table labels the class as
 * Chemical, then adds the rows from the overview template and, when there are any, a toggle for
 * definitional references, with the overviewexport output beside the table. Below that, a block
 * hidden until the AngularJS flag showAuditInfo is set passes the substance uuid, its version and
 * its structure references, as JSON from GinasApp.getAsJson, to a referencesmanager element.
 * render and f both delegate to apply.
 */
package ix.ginas.views.html.details

import play.twirl.api.TemplateMagic._

import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format

object chemicaloverview extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[ix.ginas.models.v1.ChemicalSubstance,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(sub: ix.ginas.models.v1.ChemicalSubstance):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The toggle row is emitted only when the structure's reference list is non-null and non-empty.
// Its two links flip showAuditInfo, and each shows only while the flag matches, so exactly one of
// Show or Hide is visible. The uuid and version are wrapped in single quotes so Angular reads
// those attributes as string literals.
Seq[Any](format.raw/*3.4*/("""

"""),format.raw/*5.1*/("""<div class="row">
	<div class="col-md-7  col-xs-9" >
		<table class="table kv-table" id="moiety-table">
			<tr>
				<td>Substance Class</td>
				<td class="monospace flexbox">
					Chemical
				</td>
			</tr>

			"""),_display_(/*17.5*/overview(sub)),format.raw/*17.17*/("""
			"""),_display_(/*18.5*/if(sub.getStructure().getReferences()!=null)/*18.48*/{if(sub.getStructure().getReferences().size()>0)/*18.106*/{_display_(Seq[Any](format.raw/*18.107*/("""
            """),format.raw/*19.13*/("""<tr>
                <td>
                    <a href ng-click = "showAuditInfo=!showAuditInfo"   ng-show = "!showAuditInfo" ng-hide = "showAuditInfo"  >Show Definitional References <i class="fa fa-caret-down" aria-hidden="true"></i></a>
                    <a ng-click = "showAuditInfo=!showAuditInfo"  ng-show = "showAuditInfo" ng-hide = "!showAuditInfo" >Hide Definitional References <i class="fa fa-caret-up" aria-hidden="true"></i></a>
                </td>
            </tr>
			""")))}}),format.raw/*23.5*/("""
		"""),format.raw/*24.3*/("""</table>

	</div>
	"""),_display_(/*27.3*/overviewexport(sub)),format.raw/*27.22*/("""
"""),format.raw/*28.1*/("""</div>
<div class = "row">
	<div class = "col-md-6">

	</div>
	<div class = "col-md-6">

	</div>
</div>

<div ng-show="showAuditInfo">
	<label>References:</label>
    <referencesmanager reftable hide-header="true"
                       show='["cit"]'
                       substance ="'"""),_display_(/*42.35*/sub/*42.38*/.uuid),format.raw/*42.43*/("""'"
                       version ="'"""),_display_(/*43.37*/sub/*43.40*/.getVersion()),format.raw/*43.53*/("""'"
                       sreferences = """"),_display_(/*44.38*/ix/*44.40*/.ginas.controllers.GinasApp.getAsJson(sub.getStructure().getReferences)),format.raw/*44.111*/("""" >
    </referencesmanager>
</div>"""))}
    }
  }

  def render(sub:ix.ginas.models.v1.ChemicalSubstance): play.twirl.api.HtmlFormat.Appendable = apply(sub)

  def f:((ix.ginas.models.v1.ChemicalSubstance) => play.twirl.api.HtmlFormat.Appendable) = (sub) => apply(sub)

  def ref: this.type = this

}
