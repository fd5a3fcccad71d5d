/*
 * Renders the form that creates or edits a user; whether the user has an id decides the form's
 * target and wording. Field values come from the profile's user, groups and roles. The form posts
 * plain fields either to addPrincipal or to updatePrincipal with the user's id.
 */
package ix.ginas.views.html.admin

import play.twirl.api._
import scala.collection.JavaConversions._
import ix.core.models.UserProfile
import ix.ginas.views.html._
import ix.ginas.controllers.routes

object userform extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[UserProfile,String,play.twirl.api.HtmlFormat.Appendable] {

  // Adds a user when the profile has no id yet, else updates it; message tells why a save was refused.
  def apply(p: UserProfile, message: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      // A null id marks an unsaved user; it chooses the heading, the form action and whether the
      // username is locked.
      val isNew = p.getUser.getId == null
      // Emits one labelled input; for an existing user the username input gets readonly, so it is
      // shown but can't be edited.
      def input(label: String, name: String, value: String, kind: String) = Seq[Any](format.raw("""<div class="form-group"><label>"""),_display_(label),
        format.raw("""</label><input class="form-control" type=""""),_display_(kind),format.raw("""" name=""""),_display_(name),format.raw("""" value=""""),_display_(value),
        format.raw("\""),_display_(if(!isNew && name == "username") format.raw(" readonly")),format.raw("""></div>"""))

// The password input always starts empty, so no stored value reaches the page. Groups are joined
// with commas and no spaces. Every role checkbox shares the name "roles", so a submit sends one
// value for each ticked role; an unticked checkbox, "active" included, sends nothing.
Seq[Any](_display_(ginas("User", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>"""),_display_(if(isNew) "Add a new User" else "User " + p.getUser.getUsername),format.raw("""</h2>
"""),_display_(if(message != null) errormessage(message)),format.raw("""
<form method="POST" action=""""),_display_(if(isNew) routes.GinasApp.addPrincipal() else routes.GinasApp.updatePrincipal(p.getUser.getId)),format.raw("""">
"""),_display_(input("Username", "username", p.getUser.getUsername, "text")),
_display_(input("Email", "email", p.getUser.getEmail, "email")),
_display_(input("Password", "password", "", "password")),
_display_(input("Groups (comma separated)", "groups", p.getGroups.mkString(","), "text")),format.raw("""
<div class="checkbox"><label><input type="checkbox" name="active" value="true""""),_display_(if(p.getActive) format.raw(" checked")),format.raw(""">Active</label></div>
"""),_display_(for(r <- UserProfile.Roles) yield {_display_(Seq[Any](format.raw("""<label class="checkbox-inline"><input type="checkbox" name="roles" value=""""),_display_(r),format.raw("\""),
  _display_(if(p.hasRole(r)) format.raw(" checked")),format.raw(""">"""),_display_(r),format.raw("""</label>""")))}),format.raw("""
<div><button type="submit" class="btn btn-primary">Save</button></div>
</form>
""")))}))
    }
  }

  def render(p: UserProfile, message: String): play.twirl.api.HtmlFormat.Appendable = apply(p, message)

}
