/*
 * Ties Deadbolt to HTTP Basic sign-in. The handler finds the subject through user, answers an auth
 * failure with a 401 challenge, and allows a dynamic rule only to users holding one of the roles
 * the Dynamic map lists for that rule. restrict gives controller actions the same check, answering
 * 401 when no one is signed in and 403 when the user lacks a listed role.
 */
package ix.ncats.controllers.security

import be.objectify.deadbolt.java.{DeadboltHandler, DynamicResourceHandler}
import ix.core.models.UserProfile
import play.libs.F
import play.mvc.{Http, Result, Results}

class IxDeadboltHandler extends DeadboltHandler {
  def beforeAuthCheck(ctx: Http.Context): F.Promise[Result] = F.Promise.pure(null)

  def getSubject(ctx: Http.Context) = IxDeadboltHandler.user(ctx)

  def onAuthFailure(ctx: Http.Context, content: String): F.Promise[Result] = F.Promise.pure(IxDeadboltHandler.challenge(ctx))

  def getDynamicResourceHandler(ctx: Http.Context) = new DynamicResourceHandler {
    def isAllowed(name: String, meta: String, handler: DeadboltHandler, ctx: Http.Context) =
      // A rule name missing from Dynamic is refused, and so is every rule when no one is signed
      // in.
      IxDeadboltHandler.Dynamic.get(name).exists(roles => IxDeadboltHandler.hasAny(IxDeadboltHandler.user(ctx), roles))

    def checkPermission(permission: String, handler: DeadboltHandler, ctx: Http.Context) = false
  }
}

object IxDeadboltHandler {
  val Dynamic = Map("canUpdate" -> Seq("DataEntry", "Updater", "Admin"))

  def hasAny(user: UserProfile, roles: Seq[String]) = user != null && roles.exists(user.hasRole)

  /** The user whose HTTP Basic credentials the request carries, or null. */
  def user(ctx: Http.Context): UserProfile = ctx.args.synchronized {
    // The result is cached in ctx.args, null included, so the header is decoded at most once per
    // request and a failed sign-in is not tried again.
    if (!ctx.args.containsKey("user")) {
      // Splits at the first colon only, so u:p:q gives user u and password p:q. A value with no
      // colon fails the Array(u, p) match below and stores null. A malformed Base64 value throws
      // IllegalArgumentException out of the method.
      val auth = Option(ctx.request.getHeader("Authorization")).filter(_.startsWith("Basic ")).map { h =>
        new String(java.util.Base64.getDecoder.decode(h.substring(6).trim), "UTF-8").split(":", 2)
      }
      ctx.args.put("user", auth.collect { case Array(u, p) => UserProfile.authenticate(u, p) }.orNull)
    }
    ctx.args.get("user").asInstanceOf[UserProfile]
  }

  def challenge(ctx: Http.Context): Result = {
    ctx.response.setHeader("WWW-Authenticate", "Basic realm=\"ginas\"")
    Results.unauthorized(ix.ginas.views.html.error.render(401, "Please sign in"))
  }

  /** Runs the action for a signed-in user holding one of the roles (any role when none is named). */
  def restrict(roles: String*)(action: UserProfile => Result): Result = {
    val ctx = Http.Context.current()
    val u = user(ctx)
    if (u == null) challenge(ctx)
    else if (roles.nonEmpty && !hasAny(u, roles)) Results.forbidden(ix.ginas.views.html.error.render(403, "You may not do this"))
    else action(u)
  }
}
