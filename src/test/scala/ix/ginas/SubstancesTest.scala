/*
 * Holds the record and user helpers shared by the test classes, and tests browsing and search,
 * detail pages for each substance class, saved versions, relationships, the approval-ID API and
 * group-restricted access. Records are created straight through Substance.save and then read back
 * through the router as HTML or JSON.
 */
package ix.ginas

import org.junit.Test
import org.junit.Assert._
import play.test.Helpers
import ix.core.models.UserProfile
import ix.ginas.controllers.GinasApp
import ix.ginas.models.v1.Substance
import TestApp._

object SubstancesTest {
  /**
   * Touches app first so the application and its database exist before the model is saved, then
   * returns the saved record.
   */
  def store(json: String): Substance = { app; Substance.save(Substance.fromJson(json)) }

  /**
   * An 11-character tag: t followed by the first ten hex digits of a random UUID with its dashes
   * removed. It keeps each test's names, codes and users apart in the shared database.
   */
  def token = "t" + java.util.UUID.randomUUID.toString.replace("-", "").take(10)

  /**
   * Roles and groups are separate argument lists, so a call reads user(name, roles...)(groups...),
   * with () for no groups. The saved profile is returned so callers can change it and save it
   * again.
   */
  def user(name: String, roles: String*)(groups: String*) = {
    val p = new UserProfile
    p.user.username = name
    p.roles = java.util.Arrays.asList(roles: _*)
    p.groups = java.util.Arrays.asList(groups: _*)
    UserProfile.save(p, name)
  }
}

class SubstancesTest {
  import SubstancesTest._

  @Test def browseFindsNamesAndCodesPagesAndNarrowsByFacet() {
    val t = token
    store(s"""{"substanceClass":"chemical","names":[{"name":"Ethanol $t"}],"codes":[{"code":"C-$t","codeSystem":"CAS"}],"structure":{"smiles":"CCO"}}""")
    store(s"""{"substanceClass":"protein","names":[{"name":"Insulin $t"}],"protein":{"subunits":[{"subunitIndex":1,"sequence":"GIVEQ"}]}}""")
    // The upper-cased token still finds both records, so search ignores case.
    val all = body(get("/substances?q=" + t.toUpperCase))
    assertTrue(all.contains("2 substances"))
    assertTrue(all.contains("Ethanol " + t))
    // Facet data is embedded as HTML-escaped JSON, hence the &quot; entities, and the protein
    // class counts 1.
    assertTrue(all.contains("&quot;label&quot;:&quot;protein&quot;,&quot;count&quot;:1"))
    assertTrue(body(get("/substances?q=c-" + t)).contains("1 substances"))
    val paged = body(get("/substances?rows=1&page=2&q=" + t))
    assertTrue(paged.contains("2 substances"))
    // With one row per page, the second page shows exactly one of the two records while the total
    // stays 2.
    assertTrue(paged.contains("Insulin " + t) ^ paged.contains("Ethanol " + t))
    // The + decodes to a space, giving the facet Substance Class with value protein.
    val narrowed = body(get("/substances?q=" + t + "&facet=Substance+Class/protein"))
    assertTrue(narrowed.contains("1 substances"))
    assertTrue(narrowed.contains("Insulin " + t))
    store(s"""{"substanceClass":"nucleicAcid","names":[{"name":"Unsequenced $t"}]}""")
    assertTrue(body(get("/substances?q=unsequenced+" + t)).contains("Unsequenced " + t))
  }

  @Test def detailsPageOfEveryClass() {
    val t = token
    val chem = store(s"""{"substanceClass":"chemical","approvalID":"CH$t","names":[{"name":"Chem $t"}],"structure":{"smiles":"CCO","references":[{"citation":"Merck $t"}]},
      "notes":[{"note":"Note $t","references":[{"citation":"Book $t"}]}]}""")
    val protein = store(s"""{"substanceClass":"protein","names":[{"name":"Prot $t"}],"protein":{"subunits":[{"subunitIndex":1,"sequence":"CKC"}],
      "otherLinks":[{"linkageType":"disulfide","sites":[{"subunitIndex":1,"residueIndex":23}]}]}}""")
    val parent = store(s"""{"substanceClass":"concept","names":[{"name":"Parent $t"}]}""")
    val sub = store(s"""{"substanceClass":"concept","names":[{"name":"Child $t"}],"parentSubstanceReference":{"refuuid":"${parent.uuid}","refPname":"Parent $t"}}""")
    store(s"""{"substanceClass":"specifiedSubstanceG1","names":[{"name":"G1 $t"}],"specifiedSubstance":{"constituents":[{"type":"main","substance":{"refuuid":"${protein.uuid}","refPname":"Prot $t"}}]}}""")
    val diverse = store(s"""{"substanceClass":"structurallyDiverse","names":[{"name":"Div $t"}],"structurallyDiverse":{"sourceMaterialType":"plant","organism":"Rosa $t"}}""")
    // Opens the detail page by GinasApp.getId and checks for 200, so the chemical is reached by
    // its approval ID and the others by uuid.
    val page = (s: Substance) => { val r = get("/substance/" + GinasApp.getId(s)); assertEquals(200, Helpers.status(r)); body(r) }
    val c = page(chem)
    assertTrue(c.contains("Show Definitional References") && c.contains("Merck " + t) && c.contains("Book " + t) && c.contains("Note " + t))
    assertTrue(c.contains("/img/" + chem.asInstanceOf[ix.ginas.models.v1.ChemicalSubstance].getStructure.getId + ".svg"))
    val p = page(protein)
    // The disulfide site shows as subunit_residue, 1_23, and the protein page lists the G1
    // specified substance that refers to it.
    assertTrue(p.contains("<td>1_23</td>") && p.contains("Group 1 Specified Substance forms") && p.contains("G1 " + t))
    assertTrue(page(parent).contains("This is a non-substance concept"))
    assertTrue(page(sub).contains("sub-concept of substance") && page(sub).contains("Parent " + t))
    assertTrue(page(diverse).contains("Rosa " + t))
    assertEquals(404, Helpers.status(get("/substance/NO-SUCH-" + t)))
  }

  @Test def earlierVersionsStayAsSaved() {
    val t = token
    val s = store(s"""{"substanceClass":"concept","names":[{"name":"First $t"}]}""")
    s.getNames.get(0).setName("Second " + t)
    Substance.save(s)
    // Saving the same object again bumps its version in place to "2". /v/1 still serves the first
    // name, and a version never saved answers 404.
    assertEquals("2", s.getVersion)
    assertTrue(body(get("/substance/" + s.uuid)).contains("Second " + t))
    assertTrue(body(get("/substance/" + s.uuid + "/v/1")).contains("First " + t))
    assertEquals(404, Helpers.status(get("/substance/" + s.uuid + "/v/3")))
  }

  @Test def relationshipsShowStoredAndMissingRecords() {
    val t = token
    val target = store(s"""{"substanceClass":"concept","names":[{"name":"Target $t"}]}""")
    val s = store(s"""{"substanceClass":"concept","names":[{"name":"Source $t"}],"relationships":[
      {"type":"METABOLITE","relatedSubstance":{"refuuid":"${target.uuid}","refPname":"Target $t"}},
      {"type":"SALT","relatedSubstance":{"refuuid":"missing-$t","refPname":"Gone $t"}}]}""")
    val r = body(get("/relationships/" + s.uuid))
    assertTrue(r.contains("METABOLITE") && r.contains("/substance/" + target.uuid))
    // A reference whose uuid has no stored record still shows its saved name, marked as absent.
    assertTrue(r.contains("Gone " + t) && r.contains("not present in database"))
  }

  @Test def apiAnswersByApprovalIdOnly() {
    val t = token
    val s = store(s"""{"substanceClass":"concept","approvalID":"API$t","names":[{"name":"Api $t"}]}""")
    val r = get("/api/v1/substances/approvalId/API" + t)
    assertEquals(200, Helpers.status(r))
    assertEquals(s.uuid, play.libs.Json.parse(body(r)).get("uuid").asText)
    // Approval IDs resolve here, but the record's uuid in the same place answers 404.
    assertEquals(404, Helpers.status(get("/api/v1/substances/approvalId/" + s.uuid)))
  }

  @Test def recordsWithAccessGroupsShowOnlyToTheirGroupsAndAdmins() {
    val t = token
    val s = store(s"""{"substanceClass":"concept","names":[{"name":"Secret $t"}],"access":["grp$t"]}""")
    user("in" + t, "Query")("grp" + t)
    user("out" + t, "Query")("other")
    user("adm" + t, "Admin")()
    // Checks anonymous (null), in-group, out-of-group and admin users in turn. Where the record is
    // hidden, it drops from search and its page answers 404 rather than 403. The user name is the
    // assertion message.
    for ((u, seen) <- Seq((null: String) -> false, ("in" + t) -> true, ("out" + t) -> false, ("adm" + t) -> true)) {
      assertEquals(u, seen, body(get("/substances?q=" + t, u)).contains("1 substances"))
      assertEquals(u, if (seen) 200 else 404, Helpers.status(get("/substance/" + s.uuid, u)))
    }
  }

  @Test def getIdIsTheApprovalIdElseTheUuid() {
    val s = new Substance
    s.uuid = "u-1"
    assertEquals("u-1", GinasApp.getId(s))
    s.approvalID = "A1"
    assertEquals("A1", GinasApp.getId(s))
  }
}
