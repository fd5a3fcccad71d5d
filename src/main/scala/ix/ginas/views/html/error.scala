/*
 * Compiled Twirl template for an error page, showing the numeric code as a heading and the message
 * in a red alert box inside the g-srs layout with menu(). A warning stored in the flash scope is
 * shown first when one is present. The flash is read from the current Java request context through
 * the implicit imports, so the page must be rendered while a request is being handled.
 */
package ix.ginas.views.html

import play.twirl.api._
import play.core.j.PlayMagicForJava._
import play.mvc.Http.Context.Implicit._

object error extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[Int,String,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(code: Int, message: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

// code and message are written with _display_, so HtmlFormat escapes the message; the code 404
// gives the heading "404 error".
Seq[Any](format.raw/*1.61*/("""


"""),_display_(/*4.2*/ginas("g-srs","null")/*4.21*/ {_display_(Seq[Any](format.raw/*4.23*/("""
    """),_display_(/*5.6*/menu()),format.raw/*5.11*/("""
""")))}/*6.2*/ {_display_(Seq[Any](format.raw/*6.4*/("""
"""),_display_(/*7.2*/if(flash.containsKey("warning"))/*7.34*/ {_display_(Seq[Any](format.raw/*7.36*/("""
            """),format.raw/*8.13*/("""<div class="alert-message warning">
                <strong>"""),_display_(/*9.33*/flash/*9.38*/.get("warning")),format.raw/*9.53*/("""</strong>
            </div>
""")))}),format.raw/*11.2*/("""
	"""),format.raw/*12.2*/("""<h1 class ="danger">"""),_display_(/*12.23*/code),format.raw/*12.27*/(""" """),format.raw/*12.28*/("""error</h1>
    <div class = "alert alert-danger"><h1>"""),_display_(/*13.44*/message),format.raw/*13.51*/("""</h1></div>
""")))}),format.raw/*14.2*/("""
"""))
      }
    }
  }

  // render and f take the same (code, message) order as apply.
  def render(code: Int,message:String): play.twirl.api.HtmlFormat.Appendable = apply(code,message)

  def f:((Int,String) => play.twirl.api.HtmlFormat.Appendable) = (code,message) => apply(code,message)

  def ref: this.type = this

}
