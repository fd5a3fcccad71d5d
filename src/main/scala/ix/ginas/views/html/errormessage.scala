/*
 * Compiled Twirl template for a standalone, centred red alert holding one message, with no page
 * layout around it. The message is escaped by HtmlFormat when it is written. The inner div carries
 * ng-hide="hideall", so the alert's content can be hidden by an Angular scope that sets hideall.
 */
package ix.ginas.views.html

import play.twirl.api._
import play.core.j.PlayMagicForJava._

object errormessage extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[String,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(message: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

Seq[Any](format.raw/*1.27*/("""
"""),format.raw/*3.1*/("""<div class="alert alert-danger alert-dismissible no-margin center-text" role="alert">
	<div ng-hide="hideall" aria-hidden="false">
		<span class="center-text">"""),_display_(/*5.30*/message),format.raw/*5.37*/("""</span>
	</div>
</div>"""))
      }
    }
  }

  def render(message: String): play.twirl.api.HtmlFormat.Appendable = apply(message)

  def f:((String) => play.twirl.api.HtmlFormat.Appendable) = (message) => apply(message)

  def ref: this.type = this

}
