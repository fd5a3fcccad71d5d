/*
 * Renders facet filters by passing the facets and search flag to fullfilters with the mode string
 * "SERVER", after a blank-line prefix; render and f both forward to apply.
 */
package ix.ginas.views.html

import ix.ncats.controllers.FacetDecorator
import play.twirl.api.TemplateMagic._

     object filters extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[Array[FacetDecorator],Boolean,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(facets: Array[FacetDecorator], searchflag:Boolean):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


Seq[Any](format.raw/*1.45*/("""

"""),_display_(/*4.2*/fullfilters(facets, searchflag, "SERVER")))
      }
    }
  }

  def render(facets:Array[FacetDecorator],searchflag:Boolean): play.twirl.api.HtmlFormat.Appendable = apply(facets,searchflag)

  // f wraps apply as a function value, for callers that take the template as a two-argument
  // function.
  def f:((Array[FacetDecorator],Boolean) => play.twirl.api.HtmlFormat.Appendable) = (facets,searchflag) => apply(facets,searchflag)

  def ref: this.type = this

}
