/*
 * Application hooks. On start, when no user exists, the code creates an admin with every role from
 * the ginas.admin settings. It renders the error page for failures, unknown paths and bad
 * requests.
 */
package ix.ginas

import play.{Application, GlobalSettings}
import play.libs.F
import play.mvc.{Http, Result, Results}
import ix.core.models.UserProfile
import ix.ginas.views.html.error

class Global extends GlobalSettings {
  override def onStart(app: Application) {
    val conf = app.configuration
    // Only an empty user table triggers this, so later changes to the settings do not alter an
    // existing admin.
    if (UserProfile.all.isEmpty) {
      val admin = new UserProfile
      admin.user.username = conf.getString("ginas.admin.username")
      admin.user.email = conf.getString("ginas.admin.email")
      admin.roles = java.util.Arrays.asList(UserProfile.Roles: _*)
      UserProfile.save(admin, conf.getString("ginas.admin.password"))
    }
  }

  override def onError(request: Http.RequestHeader, t: Throwable): F.Promise[Result] =
    // The page shows the message of the error's cause when there is one, else the error's own
    // message.
    F.Promise.pure(Results.internalServerError(error.render(500, Option(t.getCause).getOrElse(t).getMessage)))

  override def onHandlerNotFound(request: Http.RequestHeader): F.Promise[Result] =
    F.Promise.pure(Results.notFound(error.render(404, "No page at " + request.path)))

  override def onBadRequest(request: Http.RequestHeader, message: String): F.Promise[Result] =
    F.Promise.pure(Results.badRequest(error.render(400, message)))
}
