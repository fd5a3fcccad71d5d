/*
 * Tests sign-in, role checks and the user administration pages, plus the log download,
 * search-index rebuild and beta client file routes. Users come from SubstancesTest.user and
 * requests from TestApp, and form posts go through the local post helper.
 */
package ix.ginas

import org.junit.Test
import org.junit.Assert._
import play.test.Helpers
import ix.core.models.{DB, UserProfile}
import TestApp._
import SubstancesTest._

class UsersTest {
  /**
   * Turns name and value pairs into the url-encoded form body. Repeated names keep only the last
   * value because of toMap.
   */
  def post(url: String, user: String, form: (String, String)*) = {
    val r = request("POST", url, user).withFormUrlEncodedBody(new java.util.HashMap[String, String](scala.collection.JavaConversions.mapAsJavaMap(form.toMap)))
    Helpers.route(r)
  }

  @Test def signInRolesAndInactiveUsers() {
    val t = token
    user("q" + t, "Query")()
    val noUser = get("/admin")
    assertEquals(401, Helpers.status(noUser))
    // Without credentials the answer is 401 carrying a Basic challenge for realm ginas.
    assertEquals("Basic realm=\"ginas\"", Helpers.header("WWW-Authenticate", noUser))
    assertEquals(403, Helpers.status(get("/admin", "q" + t)))
    assertEquals(200, Helpers.status(get("/admin", "admin")))
    // An Authorization header with the right name but a wrong password is refused with 401.
    assertEquals(401, Helpers.status(Helpers.route(auth(request("GET", "/profile"), "q" + t).withHeader("Authorization", "Basic " +
      java.util.Base64.getEncoder.encodeToString(("q" + t + ":wrong").getBytes)))))
    val p = UserProfile.find("q" + t)
    p.active = false
    UserProfile.save(p, null)
    // Marking the profile inactive stops the user from signing in even with the right password.
    assertEquals(401, Helpers.status(get("/profile", "q" + t)))
  }

  @Test def editLinksShowForUsersWhoMayUpdate() {
    val t = token
    store(s"""{"substanceClass":"protein","names":[{"name":"P $t"}],"protein":{"subunits":[{"subunitIndex":1,"sequence":"AC"}]}}""")
    user("de" + t, "DataEntry")()
    user("qu" + t, "Query", "Approver")()
    assertTrue(body(get("/substances?q=" + t, "de" + t)).contains("Edit Protein Substance"))
    // DataEntry sees the edit link but Query plus Approver doesn't, so the Approver role alone
    // doesn't grant editing.
    assertFalse(body(get("/substances?q=" + t, "qu" + t)).contains("Edit Protein Substance"))
  }

  @Test def addAndEditUsers() {
    val t = token
    assertEquals(400, Helpers.status(post("/admin/users/add", "admin", "username" -> "")))
    // The comma-separated groups are split and trimmed into g1 and g2, as checked below.
    val added = post("/admin/users/add", "admin", "username" -> ("new" + t), "password" -> "pw", "email" -> "a@x", "active" -> "true", "roles" -> "Updater", "groups" -> "g1, g2")
    // A good add redirects with 303 and a success flash naming the user, and the list page shows a
    // flash message it is given.
    assertEquals(303, Helpers.status(added))
    assertTrue(Helpers.flash(added).get("success").contains("new" + t))
    assertTrue(body(Helpers.route(request("GET", "/admin/users", "admin").withFlash("success", "saved " + t))).contains("saved " + t))
    val taken = post("/admin/users/add", "admin", "username" -> ("new" + t))
    assertEquals(400, Helpers.status(taken))
    assertTrue(body(taken).contains("is taken"))
    val p = UserProfile.find("new" + t)
    assertEquals(java.util.Arrays.asList("g1", "g2"), p.getGroups)
    assertTrue(body(get("/admin/user/" + p.getUser.getId, "admin")).contains("value=\"Updater\" checked>"))
    assertEquals(303, Helpers.status(post("/admin/user/" + p.getUser.getId, "admin", "email" -> "b@x", "roles" -> "Admin")))
    val edited = UserProfile.find("new" + t)
    assertEquals("b@x", edited.getUser.getEmail)
    // The update form sent no active field, so the user ends up inactive, and the roles are
    // replaced rather than added to.
    assertFalse(edited.getActive)
    assertTrue(edited.hasRole("Admin") && !edited.hasRole("Updater"))
    assertEquals(404, Helpers.status(get("/admin/user/999999", "admin")))
  }

  @Test def userListSortsFiltersAndPages() {
    val t = token
    Seq("b", "a", "c").foreach(n => { val p = user(n + t, "Query")(); p.getUser.setEmail(n + "@" + t); UserProfile.save(p, null) })
    val page = body(get("/admin/users?sortBy=email&order=desc&filter=" + t, "admin"))
    // Descending by email puts c before b before a, and the token filter keeps the admin user out.
    assertTrue(page.indexOf("c" + t) < page.indexOf("b" + t) && page.indexOf("b" + t) < page.indexOf("a" + t))
    assertFalse(page.contains(">admin<") || page.contains(" admin</a>"))
    // Without sortBy, the second one-row page holds b, not a. The default order is therefore not
    // creation order, since b was made first.
    val second = body(get("/admin/users?rows=1&page=2&filter=" + t, "admin"))
    assertTrue(second.contains("b" + t) && !second.contains("a" + t))
  }

  @Test def profileShowsTheSignedInUser() {
    val t = token
    user("me" + t, "Query", "Approver")("grpA")
    val page = body(get("/profile", "me" + t))
    assertTrue(page.contains("me" + t) && page.contains("Query, Approver") && page.contains("grpA"))
  }

  @Test def logFilesDownloadOnlyFromTheLogsFolder() {
    val dir = new java.io.File("logs")
    dir.mkdirs()
    java.nio.file.Files.write(new java.io.File(dir, "try.log").toPath, "log line".getBytes)
    assertEquals("log line", body(get("/logs?fName=try.log", "admin")))
    // A name that leaves the logs folder through .. answers 404.
    assertEquals(404, Helpers.status(get("/logs?fName=../pom.xml", "admin")))
  }

  @Test def updateIndexRebuildsSearchText() {
    val t = token
    val s = store(s"""{"substanceClass":"concept","names":[{"name":"Idx $t"}]}""")
    // Blanking search_text in the database hides the record from search until a rebuild fills it
    // in again.
    DB.update("update substance set search_text = '' where uuid = ?", s.uuid)
    assertTrue(body(get("/substances?q=" + t)).contains("0 substances"))
    assertTrue(body(get("/_updateIndex/" + s.uuid, "admin")).contains("Rebuilt the search text of 1 records"))
    assertTrue(body(get("/substances?q=" + t)).contains("1 substances"))
    DB.update("update substance set search_text = '' where uuid = ?", s.uuid)
    // The all form rebuilds too and restores the hit, and an unknown uuid answers 404.
    assertEquals(200, Helpers.status(get("/_updateIndex/all", "admin")))
    assertTrue(body(get("/substances?q=" + t)).contains("1 substances"))
    assertEquals(404, Helpers.status(get("/_updateIndex/none-" + t, "admin")))
  }

  @Test def betaClientFilesComeFromItsFolder() {
    assertTrue(body(get("/beta")).contains("Beta client"))
    assertTrue(body(get("/beta/js/app.js")).contains("approvalId"))
    // A path that climbs out of the beta folder answers 404.
    assertEquals(404, Helpers.status(get("/beta/../../pom.xml")))
  }
}
