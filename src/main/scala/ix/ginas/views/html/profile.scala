/*
 * Renders a read-only profile page in the layout: the username as heading, then email, roles and
 * groups in a key-value table.
 */
package ix.ginas.views.html

import play.twirl.api._
import scala.collection.JavaConversions._
import ix.core.models.UserProfile

object profile extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[UserProfile,play.twirl.api.HtmlFormat.Appendable] {

  def apply(p: UserProfile):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

// Roles are read straight from the field and groups through the getter. Both are joined with a
// comma and a space, so an empty list leaves its cell blank.
Seq[Any](_display_(ginas("Profile", "null") {_display_(Seq[Any](_display_(menu())))} {_display_(Seq[Any](format.raw("""
<h2>"""),_display_(p.getUser.getUsername),format.raw("""</h2>
<table class="table kv-table">
    <tr><td>Email</td><td>"""),_display_(p.getUser.getEmail),format.raw("""</td></tr>
    <tr><td>Roles</td><td>"""),_display_(p.roles.mkString(", ")),format.raw("""</td></tr>
    <tr><td>Groups</td><td>"""),_display_(p.getGroups.mkString(", ")),format.raw("""</td></tr>
</table>
""")))}))
    }
  }

  def render(p: UserProfile): play.twirl.api.HtmlFormat.Appendable = apply(p)

}
