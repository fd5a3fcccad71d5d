/*
 * Compiled Twirl template that renders an HTML page showing an optional message and a Home Page
 * button. The page body goes inside the ginas layout, with menu() passed as the layout's first
 * block and the page content as its second. apply builds the output, and render and f are other
 * ways to call apply.
 */
package ix.ginas.views.html

import play.twirl.api._


object displaymessage extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * A null message skips the bold message row, but the line breaks and the Home Page link are
   * still rendered.
   */
  def apply/*1.2*/(message:String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The message is written through _display_, so HtmlFormat escapes it rather than inserting it as
// raw markup.
Seq[Any](format.raw/*1.22*/("""

"""),_display_(/*3.2*/ginas("ginas","null")/*3.21*/ {_display_(Seq[Any](format.raw/*3.23*/("""
    """),_display_(/*4.6*/menu()),format.raw/*4.11*/("""
""")))}/*5.2*/ {_display_(Seq[Any](format.raw/*5.4*/("""
"""),_display_(/*6.2*/if(message != null)/*6.20*/ {_display_(Seq[Any](format.raw/*6.22*/("""
"""),format.raw/*7.1*/("""<br>
<div class="row">
    <div class="col-md-12 font16px-green">
        <b>"""),_display_(/*10.13*/message),format.raw/*10.20*/("""</b>
    </div>
</div>
""")))}),format.raw/*13.2*/("""
"""),format.raw/*14.1*/("""<br><br>
<div class="row">
    <div class="col-md-5">
        <a href=""""),_display_(/*17.19*/ix/*17.21*/.ginas.controllers.routes.GinasApp.index()),format.raw/*17.63*/("""" class="btn btn-primary" target="_self">Home Page</a>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    </div>
</div>

<br><br>
""")))}),format.raw/*22.2*/("""
"""))
      }
    }
  }

  // render and f both pass straight to apply, so any change to the parameters must be made in all
  // three.
  def render(message:String): play.twirl.api.HtmlFormat.Appendable = apply(message)

  def f:((String) => play.twirl.api.HtmlFormat.Appendable) = (message) => apply(message)

  def ref: this.type = this

}
