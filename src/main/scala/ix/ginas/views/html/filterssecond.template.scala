/*
 * Builds a static HTML panel for client-side facet filtering, whose only server-side input is the
 * id given to its outer div. All facet data, selection state and actions come from AngularJS
 * scopes. FiltersController on the outer div supplies allFacets. Each repeated panel gets its own
 * FilterController, initialised with an empty first argument, the facet and the mode 'CLIENT'.
 * render and f just forward to apply, so every entry point yields the same markup.
 */
package ix.ginas.views.html
import play.twirl.api.TemplateMagic._

     object filterssecond extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[String,play.twirl.api.HtmlFormat.Appendable] {

  // apply emits a leading blank line, then the markup with divId placed in the id attribute; being
  // a String rendered in HTML format, it is escaped before insertion.
  def apply/*1.2*/(divId: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// When allFacets is empty, a notice replaces the panels. Each heading toggles collapsed, and the
// search button toggles fshow. The text box shows only while fshow is set and the panel is open,
// and it calls dofilter on each change. While filtered is false, the list shows ofacets with plain
// labels; otherwise it shows facets with highlighted labels bound as HTML. Both lists are cut at
// quantity. Clear appears only when selectedFacets has items, and Apply only when changed is set.
// The split raw braces join into literal {{facet.label}} and {{facet.count}} for AngularJS to fill
// in.
Seq[Any](format.raw/*1.17*/("""

"""),format.raw/*5.2*/("""<div id=""""),_display_(/*6.11*/divId),format.raw/*6.16*/("""" ng-cloak class="fade-ng-cloak ng-cloak" ng-controller="FiltersController">

    <p ng-if="allFacets.length == 0">
        <strong>Facets not available for large search results</strong>
    </p>

    <div ng-repeat="fac in allFacets" ng-controller="FilterController" class="panel panel-default" ng-init="init('', fac, 'CLIENT')">
        <div class="panel-heading" >
            <h3 ng-cloak class="panel-title" ng-click="collapsed=!collapsed">
                <i ng-cloak ="" ng-show="collapsed" class="fa fa-caret-right"></i>
                <i ng-cloak ="" ng-hide="collapsed" class="fa fa-caret-down"></i>
                <span ng-bind="facetName"></span>
            </h3>
            <button ng-click="fshow=!fshow" class="btn btn-default" type="search" aria-label="Search" style="
            float: right;
            margin-top: -24px;
            padding: 3px;
            padding-right: 10px;
            padding-left: 10px;
        ">
                <span class="sr-only">Search Filters</span>
                <span class="fa fa-search"></span>
            </button>
        </div>
        <div ng-cloak ng-show="fshow && !collapsed">
            <input type="text" class="form-control" aria-label="Search filters" title="Search"
                   placeholder="Search filters ..."
                   ng-model="fq"
                   ng-change="dofilter()"
                   autocomplete="off" >
        </div>
        <div class="panel-body" uib-collapse="collapsed">

            <ul class="list-group">
                <div ng-hide="filtered">
                    <div  ng-cloak class="list-group-item row" ng-repeat="facet in ofacets | limitTo:quantity">
                        <div class="col-md-1 col-sm-1">
                            <input type="checkbox"
                                   ng-click="fToggle(facet)"
                                   ng-model="facet.checked"
                                    />
                        </div>
                        <div class="col-md-8 col-sm-8" >
                            <label>"""),format.raw/*50.36*/("""{"""),format.raw/*50.37*/("""{"""),format.raw/*50.39*/("""facet.label"""),format.raw/*50.50*/("""}"""),format.raw/*50.51*/("""}"""),format.raw/*50.53*/("""</label>
                        </div>
                        <div class="col-md-1  col-sm-1" >
                            <span class="badge pull-right">"""),format.raw/*53.61*/("""{"""),format.raw/*53.62*/("""{"""),format.raw/*53.64*/("""facet.count"""),format.raw/*53.75*/("""}"""),format.raw/*53.76*/("""}"""),format.raw/*53.78*/("""</span>
                        </div>
                    </div>
                </div>

                <div ng-show="filtered">
                    <div ng-cloak class="list-group-item row" ng-repeat="facet in facets | limitTo:quantity">
                        <div class="col-md-1 col-sm-1">
                            <input type="checkbox"
                                   ng-click="fToggle(facet)"
                                   ng-model="facet.checked"
                                    />
                        </div>
                        <div class="col-md-8 col-sm-8" >
                            <label ng-bind-html="facet.labelHighlight"></label>
                        </div>
                        <div class="col-md-1  col-sm-1" >
                            <span class="badge pull-right">"""),format.raw/*72.61*/("""{"""),format.raw/*72.62*/("""{"""),format.raw/*72.64*/("""facet.count"""),format.raw/*72.75*/("""}"""),format.raw/*72.76*/("""}"""),format.raw/*72.78*/("""</span>
                        </div>
                    </div>
                </div>
                <div style="float: left;" >
                    <button  ng-show="showShowMore()" ng-click="showMore()" type="button" uib-tooltip="Show More" class="btn btn-link" >More ... </button>
                    <button  ng-show="showShowLess()" ng-click="showLess()" type="button" uib-tooltip="Show Less" class="btn btn-link" >Show Less</button>
                </div>
                <div style="float: right;" >
                    <button ng-show="selectedFacets.length" ng-click="clear()" type="button" uib-tooltip="Clear Filters" class="btn btn-warning" >Clear</button>
                    <button ng-show="changed" ng-click="apply()" type="button" uib-tooltip="Apply Filters" class="btn btn-primary" >Apply</button>
                </div>
            </ul>
        </div>
    </div>
</div>"""))
      }
    }
  }

  // render and f forward to apply, letting callers use the template either as a method or as a
  // String-to-HTML function value.
  def render(divId:String): play.twirl.api.HtmlFormat.Appendable = apply(divId)

  def f:((String) => play.twirl.api.HtmlFormat.Appendable) = (divId) => apply(divId)

  def ref: this.type = this

}
