/*
 * Checks the routing layer: the home page, the 404 and 400 error pages, the URLs reverse routes
 * produce, the JavaScript router written into the layout, and that each reverse route resolves
 * back to the controller method it came from. Requests go through TestApp's shared application.
 */
package ix.ginas

import org.junit.Test
import org.junit.Assert._
import play.api.mvc.RequestTaggingHandler
import play.api.test.FakeRequest
import play.test.Helpers
import ix.ginas.controllers.routes
import TestApp._

class RoutesTest {
  @Test def homePageIsTheBrowsePage() {
    val r = get("/")
    assertEquals(200, Helpers.status(r))
    assertTrue(body(r).contains("substances"))
  }

  @Test def unknownPathsAnswer404WithTheErrorPage() {
    val r = get("/nothing-here")
    assertEquals(404, Helpers.status(r))
    assertTrue(body(r).contains("404 error"))
    assertTrue(body(r).contains("nothing-here"))
    import play.api.test.Helpers.defaultAwaitTimeout
    // Calls the global not-found handler directly, so the error page is checked apart from the
    // router.
    val missing = app.getWrappedApplication.global.onHandlerNotFound(FakeRequest("GET", "/no/such/page"))
    assertEquals(404, play.api.test.Helpers.status(missing))
    assertTrue(play.api.test.Helpers.contentAsString(missing).contains("/no/such/page"))
    // lastUnicorn itself answers 404 when its action is invoked without routing.
    assertEquals(404, Helpers.status(Helpers.callAction(routes.ref.GinasApp.lastUnicorn("x"))))
  }

  @Test def unbindableValuesAnswer400WithTheErrorPage() {
    // A rows value that can't bind to the number parameter gives the 400 page.
    val r = get("/substances?rows=many")
    assertEquals(400, Helpers.status(r))
    assertTrue(body(r).contains("400 error"))
  }

  @Test def reverseRoutesGiveTheStatedUrls() {
    assertEquals("/", routes.GinasApp.index().url)
    // Path segments are percent-encoded, so the space becomes %20.
    assertEquals("/substance/a%20b/v/2", routes.GinasApp.substanceVersion("a b", "2").url)
    assertEquals("/setExport?id=7&format=sdf", routes.GinasApp.generateExportFileUrl("7", "sdf").url)
    assertEquals("/admin/users?page=2&filter=x", routes.GinasApp.listGinasUsers(page = 2, filter = "x").url)
    assertEquals("/img/abc.svg?size=300", routes.GinasApp.structure("abc", "svg", size = 300).url)
    // No query string appears, so a seqType equal to the route's default is left out of the URL,
    // while size=300 above is kept.
    assertEquals("/sequence", routes.GinasApp.sequence(seqType = "protein").url)
    assertEquals("/monitor?page=3", routes.GinasLoad.jobs(page = 3).url)
    assertEquals("/substance/x/edit?kind=chemical", routes.GinasFactory.edit("x", "chemical").url)
    // A slash inside the approval ID is encoded as %2F so it stays one path segment.
    assertEquals("/api/v1/substances/approvalId/A%2FB", ix.ginas.controllers.v1.routes.SubstanceFactory.getSubstanceByApprovalIDForApi("A/B").url)
    assertEquals("/assets/ginas/js/ginas.js", _root_.controllers.routes.Assets.at("ginas/js/ginas.js").url)
  }

  @Test def theLayoutWritesTheJavascriptRouter() {
    val page = body(get("/"))
    assertTrue(page.contains("var jsRoutes"))
    assertTrue(page.contains("_root.ix.ginas.controllers.GinasLoad.monitorProcess"))
    assertTrue(page.contains("_root.ix.ginas.controllers.v1.SubstanceFactory.getSubstanceByApprovalIDForApi"))
  }

  @Test def everyReverseRouteReachesItsOwnAction() {
    // Forces the application to start so the generated Routes object can be used directly.
    app
    val calls = Seq(routes.GinasApp.admin() -> "admin", routes.GinasApp.createPrincipal() -> "createPrincipal",
      routes.GinasApp.addPrincipal() -> "addPrincipal", routes.GinasApp.editPrincipal(3) -> "editPrincipal",
      routes.GinasApp.updatePrincipal(3) -> "updatePrincipal", routes.GinasApp.structuresearch("x") -> "structuresearch",
      routes.GinasApp.interpretMolfile() -> "interpretMolfile", routes.GinasApp.structure("ab-12", "png") -> "structure",
      routes.GinasApp.structureExport("ab-12", "fas") -> "structureExport", routes.GinasApp.substance("X") -> "substance",
      routes.GinasApp.approve("X") -> "approve", routes.GinasFactory.edit("X") -> "edit",
      routes.GinasApp.getStaticIndexFile() -> "getStaticIndexFile", routes.GinasApp.getStaticClientAssets("js/app.js") -> "getStaticClientAssets",
      routes.GinasApp.downloadExport("5") -> "downloadExport", routes.GinasApp.cancelExport("5") -> "cancelExport",
      routes.GinasApp.getStatusFor("5") -> "getStatusFor", routes.GinasLoad.load() -> "load", routes.GinasLoad.loadJSON() -> "loadJSON",
      routes.GinasLoad.monitorProcess("1") -> "monitorProcess", routes.GinasApp.loadCV() -> "loadCV", routes.GinasApp.getCVField("f") -> "getCVField",
      routes.GinasApp.lastUnicorn("zzz") -> "lastUnicorn")
    for ((call, method) <- calls) {
      val rh = FakeRequest(call.method, call.url)
      // handlerFor matches the request against the route table. Tagging the request adds
      // ROUTE_ACTION_METHOD, the controller method name, which must equal the name paired with the
      // call. The URL serves as the assertion message.
      val handler = Routes.handlerFor(rh).get.asInstanceOf[RequestTaggingHandler]
      assertEquals(call.url, method, handler.tagRequest(rh).tags("ROUTE_ACTION_METHOD"))
    }
    // The image route accepts ids like ab-12, but NOT-HEX matches no route at all.
    assertTrue(Routes.handlerFor(FakeRequest("GET", "/img/NOT-HEX.svg")).isEmpty)
  }
}
