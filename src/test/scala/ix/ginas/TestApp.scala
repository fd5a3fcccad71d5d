/*
 * Test helpers that force the lazy app, optionally add Basic credentials, route the request and
 * read results back as strings.
 */
package ix.ginas

import play.mvc.Result
import play.test.{FakeRequest, Helpers}

/** One application on an in-memory database for all tests, and requests through its router. */
object TestApp {
  lazy val app = {
    val a = Helpers.fakeApplication(Helpers.inMemoryDatabase())
    Helpers.start(a)
    a
  }

  def auth(r: FakeRequest, user: String) =
    // Sends the username as the password too. A null user sends no header and is treated as
    // anonymous.
    if (user == null) r else r.withHeader("Authorization", "Basic " + java.util.Base64.getEncoder.encodeToString((user + ":" + user).getBytes("UTF-8")))

  def request(method: String, url: String, user: String = null): FakeRequest = { app; auth(new FakeRequest(method, url), user) }

  def get(url: String, user: String = null): Result = Helpers.route(request("GET", url, user))

  def body(r: Result) = Helpers.contentAsString(r)
}
