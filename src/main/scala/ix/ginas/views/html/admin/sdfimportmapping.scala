/*
 * Renders the SDF field-mapping page for an uploaded payload inside the shared ginas layout, with
 * menu() as the first block passed to that layout. Each field statistic except the one whose path
 * is "#molfile" is drawn with fieldview in one row. Below the row is a form whose mappings
 * textarea is POSTed to the GinasLoad.loadSDF route for this payload's id. render and f both
 * delegate to apply, so all output comes from that one method.
 */
package ix.ginas.views.html.admin

import ix.core.models.Payload
import ix.ginas.utils.GinasSDFUtils.GinasSDFExtractor.FieldStatistics
import play.twirl.api._
import ix.ginas.views.html._
import java.util.{List => JList}
import scala.collection.JavaConversions._

/**
 * As a Template2 over a Payload and a list of field statistics, this object can be called by the
 * framework through render or used as a function value through f.
 */
object sdfimportmapping extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[Payload,JList[FieldStatistics],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds one HtmlFormat.Appendable by concatenating raw HTML fragments with displayed values. An
   * empty fields list still yields the layout, an empty row and the form.
   */
  def apply/*1.2*/(payload:Payload, fields:JList[FieldStatistics]):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      
      {



// ginas gets the title and the literal string "null", then two blocks: the first displays menu(),
// the second holds the field row and the mapping form.
Seq[Any](format.raw/*3.2*/("""

"""),_display_(ginas("Load Data: SDF Mapping","null")/*5.45*/ {_display_(Seq[Any](format.raw("""
    """),_display_(menu()),format.raw("""
""")))} {_display_(Seq[Any](format.raw/*5.47*/("""

    """),format.raw/*7.5*/("""<div class="container">
        <div class="row">
               """),_display_(/*9.17*/for(field<-fields) yield /*9.43*/{_display_(Seq[Any](format.raw/*9.44*/("""
                    """),_display_(/*10.22*/field/*10.27*/.getPath()/*10.37*/ match/*10.43*/ {/*11.25*/case "#molfile" =>/*11.44*/ {}/*11.47*/case _ =>/*12.34*/ {_display_(Seq[Any](format.raw/*12.36*/("""
                        """),_display_(/*13.26*/fieldview(field)),format.raw/*13.49*/("""
                    """)))}}),format.raw/*14.22*/("""
               """)))}),format.raw/*15.17*/("""
        """),format.raw/*16.9*/("""</div>
    </div>
    
    <form class="form-horizontal" role="form" method="POST"
                action=""""),_display_(/*20.34*/ix/*20.36*/.ginas.controllers.routes.GinasLoad.loadSDF(payload.getId().toString())),format.raw/*20.107*/("""">
                   <div class="form-group">
                        <label for="mappings"
                        class="col-sm-3 control-label">Mappings</label>
                        <div class="col-sm-9">
                            <textarea
                            class="form-control"
                            name="mappings"
                            id="mappings">
                            </textarea>
                        </div>
                    <div class="form-group">
                        <div type="submit" class="col-sm-offset-10 col-sm-2">
                           <button class="btn btn-sm btn-primary">
                            Submit
                           </button>
                        </div>
                    </div>
                </form>
   
""")))}),format.raw/*46.2*/("""
"""))}
    }
  }

  // Satisfies Template2's render contract by forwarding unchanged to apply.
  def render(payload:Payload,fields:JList[FieldStatistics]): play.twirl.api.HtmlFormat.Appendable = apply(payload,fields)

  // Exposes apply as a two-argument function value.
  def f:((Payload,JList[FieldStatistics]) => play.twirl.api.HtmlFormat.Appendable) = (payload,fields) => apply(payload,fields)

  def ref: this.type = this

}
