/*
 * Renders the page shell that the views here wrap themselves in: a head with styles and scripts,
 * then the header block, then the body block in a fluid container. It also writes the app's
 * JavaScript reverse routes inline as jsRoutes. Those routes are built from the reflected route
 * list and the current request's host.
 */
package ix.ginas.views.html

import play.twirl.api._
import play.core.Router.JavascriptReverseRoute

/**
 * javascriptRoutes looks through each router for public methods that return JavascriptReverseRoute
 * and calls them with no arguments. Because it is lazy, the list is built once, at the first
 * render, and then reused.
 */
object ginas extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template4[String,String,Html,Html,play.twirl.api.HtmlFormat.Appendable] {

  // Every route of the four JavaScript reverse routers, written into the page as jsRoutes.
  lazy val javascriptRoutes: Seq[JavascriptReverseRoute] = Seq[AnyRef](ix.ginas.controllers.routes.javascript.GinasApp,
    ix.ginas.controllers.routes.javascript.GinasLoad, ix.ginas.controllers.routes.javascript.GinasFactory,
    ix.ginas.controllers.v1.routes.javascript.SubstanceFactory).flatMap(r => r.getClass.getMethods.toSeq
      .filter(_.getReturnType == classOf[JavascriptReverseRoute]).map(_.invoke(r).asInstanceOf[JavascriptReverseRoute]))

  def apply(title: String, ctx: String)(header: Html)(body: Html):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      def asset(file: String) = controllers.routes.Assets.at(file)
      // Http.Context.current() needs a request in progress; rendering outside one throws.
      val host = play.mvc.Http.Context.current().request().host()

// Angular loads before angular-sanitize and ui-bootstrap, which build on it. The routes script
// comes before ginas.js, so jsRoutes exists when ginas.js runs. The route script is written raw so
// that its code is not HTML-escaped.
Seq[Any](format.raw("""<!DOCTYPE html>
<html ng-app="ginas">
<head>
    <meta charset="utf-8">
    <title>"""),_display_(title),format.raw("""</title>
    <link rel="stylesheet" href=""""),_display_(asset("lib/bootstrap/3.3.7/css/bootstrap.min.css")),format.raw("""">
    <link rel="stylesheet" href=""""),_display_(asset("lib/font-awesome/4.7.0/css/font-awesome.min.css")),format.raw("""">
    <link rel="stylesheet" href=""""),_display_(asset("ginas/css/ginas.css")),format.raw("""">
    <script src=""""),_display_(asset("lib/angularjs/1.5.8/angular.min.js")),format.raw(""""></script>
    <script src=""""),_display_(asset("lib/angularjs/1.5.8/angular-sanitize.min.js")),format.raw(""""></script>
    <script src=""""),_display_(asset("lib/angular-ui-bootstrap/2.5.0/ui-bootstrap-tpls.min.js")),format.raw(""""></script>
    <script>"""),format.raw(play.api.Routes.javascriptRouter("jsRoutes", None, host, javascriptRoutes: _*).body),format.raw("""</script>
    <script src=""""),_display_(asset("ginas/js/ginas.js")),format.raw(""""></script>
</head>
<body>
"""),_display_(header),format.raw("""
<div class="container-fluid">
"""),_display_(body),format.raw("""
</div>
</body>
</html>
"""))
    }
  }

  def render(title: String, ctx: String, header: Html, body: Html): play.twirl.api.HtmlFormat.Appendable = apply(title, ctx)(header)(body)

}
