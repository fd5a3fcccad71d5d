/*
 * Renders the facet filter panels as AngularJS markup: the server writes one panel per facet, and
 * the scope's controllers handle ticking, searching and applying in the browser. Each panel's init
 * gets an empty first argument, the facet's JSON and the mode, and a click on the panel's title
 * collapses it.
 */
package ix.ginas.views.html

import play.twirl.api._
import ix.ncats.controllers.FacetDecorator

object fullfilters extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[Array[FacetDecorator],Boolean,String,play.twirl.api.HtmlFormat.Appendable] {

  // One panel a facet. In SERVER mode Apply reloads the page with the ticked facets as query
  // values; in CLIENT mode it hides the results of the page that don't match. searchflag adds
  // the search box that narrows a facet's values.
  def apply(facets: Array[FacetDecorator], searchflag: Boolean, mode: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

// ng-cloak hides the markup until Angular has compiled it. The search box shows only when
// searchflag is true and the panel is open. While a search is active the list shows the filtered
// facets, with highlighted labels; otherwise it shows the original ones. Either list is cut to
// quantity. More and Show Less depend on the controller's counts, Clear shows once any facet is
// selected, and Apply shows only after a change.
Seq[Any](format.raw("""<div ng-cloak class="fade-ng-cloak ng-cloak" ng-controller="FiltersController">
"""),_display_(for(f <- facets) yield {_display_(Seq[Any](format.raw("""
    <div ng-controller="FilterController" class="panel panel-default" ng-init="init('', """),_display_(f.json),format.raw(""", '"""),_display_(mode),format.raw("""')">
        <div class="panel-heading">
            <h3 class="panel-title" ng-click="collapsed=!collapsed">
                <i ng-show="collapsed" class="fa fa-caret-right"></i>
                <i ng-hide="collapsed" class="fa fa-caret-down"></i>
                <span ng-bind="facetName"></span>
            </h3>
        </div>
        """),_display_(if(searchflag) {_display_(Seq[Any](format.raw("""<div ng-hide="collapsed">
            <input type="text" class="form-control" aria-label="Search filters" placeholder="Search filters ..." ng-model="fq" ng-change="dofilter()" autocomplete="off">
        </div>""")))}),format.raw("""
        <div class="panel-body" uib-collapse="collapsed">
            <ul class="list-group">
                <div class="list-group-item row" ng-repeat="facet in (filtered ? facets : ofacets) | limitTo:quantity">
                    <div class="col-md-1 col-sm-1"><input type="checkbox" ng-click="fToggle(facet)" ng-model="facet.checked"/></div>
                    <div class="col-md-8 col-sm-8"><label ng-bind-html="filtered ? facet.labelHighlight : facet.label"></label></div>
                    <div class="col-md-1 col-sm-1"><span class="badge pull-right">{{facet.count}}</span></div>
                </div>
                <div style="float: left;">
                    <button ng-show="showShowMore()" ng-click="showMore()" type="button" class="btn btn-link">More ...</button>
                    <button ng-show="showShowLess()" ng-click="showLess()" type="button" class="btn btn-link">Show Less</button>
                </div>
                <div style="float: right;">
                    <button ng-show="selectedFacets.length" ng-click="clear()" type="button" class="btn btn-warning">Clear</button>
                    <button ng-show="changed" ng-click="apply()" type="button" class="btn btn-primary">Apply</button>
                </div>
            </ul>
        </div>
    </div>
""")))}),format.raw("""
</div>"""))
    }
  }

  def render(facets: Array[FacetDecorator], searchflag: Boolean, mode: String): play.twirl.api.HtmlFormat.Appendable = apply(facets, searchflag, mode)

}
