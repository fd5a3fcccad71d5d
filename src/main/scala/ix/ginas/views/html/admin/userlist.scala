/*
 * Renders an admin page that lists user profiles in a striped table inside the ginas layout, with
 * menu() passed as the first block. If the flash scope holds a "success" key, its message is shown
 * above the list. Each profile becomes one table row through the local tabrow helper, which links
 * the username to the GinasApp editPrincipal route for that user's id. A link to the
 * createPrincipal route sits above the table. render and f forward all four arguments to apply.
 */
package ix.ginas.views.html.admin

import ix.ginas.controllers.ReverseGinasApp
import play.twirl.api._
import ix.ginas.views.html._
import collection.JavaConversions._
import java.util.{List => JList}
import ix.core.models.UserProfile
import play.mvc.Http.Context.Implicit

/**
 * The Template4 type fixes the parameter order as the profile list, then three strings; render and
 * f must keep that order to match apply.
 */
object userlist extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template4[JList[UserProfile],String,String,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Returns the whole page as one Appendable. The three string parameters go through render and f
   * unchanged, but this body reads only profs.
   */
  def apply/*3.2*/(profs:JList[UserProfile], currentSortBy:String, currentOrder:String, currentFilter:String ):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      
        // Defined inside apply so the profile loop can call it once per profile. Each call yields
        // a tr element whose id attribute is the user's id, followed by cells for the linked
        // username, the active flag, the email, the created value and the modified value, in the
        // same order as the table header.
        def /*10.2*/tabrow/*10.8*/(p:UserProfile ) = {{
            // Reverse router for GinasApp, used to build the edit link from the user id rather
            // than writing the URL by hand.
            val app: ReverseGinasApp =  ix.ginas.controllers.routes.GinasApp
            _display_(Seq[Any](format.raw/*22.14*/("""
    """),format.raw/*23.5*/("""<tr id="""),_display_(/*23.15*/p/*23.16*/.getUser.getId),format.raw/*23.30*/(""">
        <td><a href=""""),_display_(/*24.23*/app/*24.26*/.editPrincipal(p.getUser.getId)),format.raw/*24.58*/("""" target="_self"> """),_display_(/*24.77*/p/*24.78*/.getUser.getUsername),format.raw/*24.99*/("""</a></td>
        <td>"""),_display_(/*25.14*/p/*25.15*/.getActive),format.raw/*25.25*/("""</td>
        <td>"""),_display_(/*26.14*/p/*26.15*/.getUser.getEmail),format.raw/*26.32*/("""</td>
        <td>"""),_display_(/*27.14*/p/*27.15*/.getUser.getCreated),format.raw/*27.34*/("""</td>
        <td>"""),_display_(/*28.14*/p/*28.15*/.getUser.getModified),format.raw/*28.35*/("""</td>
    </tr>
""")))
    }};
// The flash check runs at render time, so the success banner appears only on the request that
// carries that flash entry. With an empty profs list, the header row still renders and the body is
// empty.
Seq[Any](format.raw/*1.138*/("""

"""),format.raw/*20.2*/("""

"""),_display_(/*32.2*/ginas("User List","null")/*32.25*/ {_display_(Seq[Any](format.raw/*32.27*/("""
    """),_display_(/*34.6*/menu()),format.raw/*34.11*/("""
""")))}/*36.2*/ {_display_(Seq[Any](format.raw/*36.4*/("""
      """),_display_(/*38.8*/if(Implicit.flash().containsKey("success"))/*38.50*/ {_display_(Seq[Any](format.raw/*38.52*/("""
            """),format.raw/*39.13*/("""<div class="alert-message warning">
                <strong>Done!</strong> """),_display_(/*40.41*/Implicit/*40.49*/.flash().get("success")),format.raw/*40.72*/("""
            """),format.raw/*41.13*/("""</div>
        """)))}),format.raw/*42.10*/("""

        """),format.raw/*44.9*/("""<div id="actions">
            <a href=""""),_display_(/*45.23*/ix/*45.25*/.ginas.controllers.routes.GinasApp.createPrincipal()),format.raw/*45.75*/("""" id="add" target="_self">
                Add a new User</a> <br/><br/>
        </div>
        <div class="row">
            <div class = "col-md-9">
                <table class="table table-striped">
                    <thead>
                        <tr>
                            <td><b>User Name</b></td>
                            <td><b>Active</b></td>
                            <td><b>Email</b></td>
                            <td><b>Created</b></td>
                            <td><b>Last Modified</b></td>
                        </tr>
                    </thead>
                    <tbody>

                        <form>
                        """),_display_(/*63.26*/for(p <- profs) yield /*63.41*/{_display_(Seq[Any](format.raw/*63.42*/("""
                            """),_display_(/*64.30*/tabrow(p)),format.raw/*64.39*/("""
                        """)))}),format.raw/*65.26*/("""
                        """),format.raw/*66.25*/("""</form>

                    </tbody>
                </table>
            </div>
        </div>
        <div id="pagination" class="pagination">
            """),format.raw/*73.21*/("""
        """),format.raw/*74.9*/("""</div>
""")))}))}
  }

  // Forwards the four arguments to apply in the same order, as the Template4 contract requires.
  def render(profs:JList[UserProfile],currentSortBy:String,currentOrder:String,currentFilter:String): play.twirl.api.HtmlFormat.Appendable = apply(profs,currentSortBy,currentOrder,currentFilter)

  // Wraps apply as a four-argument function with an unchanged argument order.
  def f:((JList[UserProfile],String,String,String) => play.twirl.api.HtmlFormat.Appendable) = (profs,currentSortBy,currentOrder,currentFilter) => apply(profs,currentSortBy,currentOrder,currentFilter)

  // Returns this object typed as its own singleton type.
  def ref: this.type = this

}
