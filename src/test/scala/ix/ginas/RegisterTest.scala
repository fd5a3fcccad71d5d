/*
 * Drives registration and editing through the router, covering the class picker, the wizard forms,
 * saving edits as new versions via /load, edit locks, the structure duplicate check and approval.
 * Each test tags its records and users with a fresh token because all tests share one database.
 */
package ix.ginas

import org.junit.Test
import org.junit.Assert._
import play.test.Helpers
import ix.ginas.models.v1.Substance
import TestApp._
import SubstancesTest._
import LoadTest.finished

class RegisterTest {
  /**
   * Posts the record as the json form field to /load, as admin by default. LoadTest.finished
   * yields the outcome whose done and failed counts and messages the tests check.
   */
  def load(json: String, user: String = "admin") =
    finished(Helpers.route(request("POST", "/load", user).withFormUrlEncodedBody(java.util.Collections.singletonMap("json", json))))

  @Test def registerListsTheClassesAndTheWizardShowsTheirForms() {
    val t = token
    assertTrue(body(get("/register", "admin")).contains("/wizard?kind=nucleicAcid"))
    assertTrue(body(get("/wizard?kind=protein", "admin")).contains("Subunit sequences"))
    assertTrue(body(get("/wizard?kind=chemical", "admin")).contains("Check duplicates"))
    assertEquals(404, Helpers.status(get("/wizard?kind=rock", "admin")))
    user("rq" + t, "Query")()
    assertEquals(403, Helpers.status(get("/register", "rq" + t)))
  }

  @Test def savingMakesANewVersionAndANamelessRecordIsRefused() {
    val t = token
    val s = store(s"""{"substanceClass":"protein","names":[{"name":"V1 $t"}],"protein":{"subunits":[{"subunitIndex":1,"sequence":"MK"}]}}""")
    // The kind parameter picks the edit form, so a protein record can open in the mixture form.
    assertTrue(body(get("/substance/" + s.uuid + "/edit?kind=mixture", "admin")).contains("Components: uuid or approval ID"))
    s.getNames.get(0).setName("V2 " + t)
    // Serialising the edited object and loading it counts one done record and makes version "2",
    // while /v/1 keeps the first name.
    assertEquals(1, load(Substance.mapper.writeValueAsString(s)).getDone)
    assertEquals("2", Substance.find(s.uuid).getVersion)
    assertTrue(body(get("/substance/" + s.uuid + "/v/1")).contains("V1 " + t))
    val refused = load("""{"substanceClass":"concept","names":[]}""")
    assertEquals(1, refused.getFailed)
    assertTrue(refused.getMessages.get(0).contains("needs a name"))
  }

  @Test def editLocksHoldOffOtherUsers() {
    val t = token
    val s = store(s"""{"substanceClass":"concept","names":[{"name":"Locked $t"}]}""")
    user("la" + t, "DataEntry")()
    user("lb" + t, "Updater")()
    assertEquals("la" + t, play.libs.Json.parse(body(get("/lock?uuid=" + s.uuid, "la" + t))).get("user").asText)
    assertEquals(409, Helpers.status(get("/lock?uuid=" + s.uuid, "lb" + t)))
    val form = get("/substance/" + s.uuid + "/edit", "lb" + t)
    // While la holds the lock, lb gets 409 for both the lock and the edit form, and the page names
    // the holder.
    assertEquals(409, Helpers.status(form))
    assertTrue(body(form).contains("la" + t + " is editing it"))
    val json = s"""{"substanceClass":"concept","uuid":"${s.uuid}","names":[{"name":"Locked2 $t"}]}"""
    // The holder's load goes through and lb's does not. Afterwards lb's lock request answers 200,
    // so saving released the lock.
    assertTrue(load(json, "lb" + t).getMessages.get(0).contains("Locked by la" + t))
    assertEquals(1, load(json, "la" + t).getDone)
    assertEquals(200, Helpers.status(get("/lock?uuid=" + s.uuid, "lb" + t)))
  }

  @Test def duplicateCheckFindsTheSameStructure() {
    val t = token
    val c = store(s"""{"substanceClass":"chemical","names":[{"name":"Dup $t"}],"structure":{"smiles":"C(Cl)(Cl)Cl"}}""")
    // The text body writes the stored structure with its atoms in another order, and the match
    // still lists the record.
    val found = body(Helpers.route(request("POST", "/register/duplicateCheck").withTextBody("ClC(Cl)Cl")))
    assertTrue(found.contains(c.uuid) && found.contains("Dup " + t))
    assertEquals(400, Helpers.status(Helpers.route(request("POST", "/register/duplicateCheck").withTextBody("C1CC("))))
  }

  @Test def approvalGivesANewUniqueIdOnce() {
    val t = token
    val a = store(s"""{"substanceClass":"concept","names":[{"name":"Ap1 $t"}]}""")
    val b = store(s"""{"substanceClass":"concept","names":[{"name":"Ap2 $t"}]}""")
    user("ap" + t, "Approver")()
    user("nq" + t, "Query")()
    assertEquals(403, Helpers.status(get("/substance/" + a.uuid + "/approve", "nq" + t)))
    assertTrue(body(get("/substance/" + a.uuid + "/approve", "ap" + t)).contains("Approved Ap1 " + t + " as "))
    get("/substance/" + b.uuid + "/approve", "ap" + t)
    val (approvedA, approvedB) = (Substance.find(a.uuid), Substance.find(b.uuid))
    // Approval sets status approved, version "2" and a 10-character approval ID that differs
    // between records.
    assertEquals(("approved", "2", 10), (approvedA.getStatus, approvedA.getVersion, approvedA.approvalID.length))
    assertNotEquals(approvedA.approvalID, approvedB.approvalID)
    // Approving again by the new approval ID answers 400, so an ID is given only once.
    assertEquals(400, Helpers.status(get("/substance/" + approvedA.approvalID + "/approve", "ap" + t)))
  }
}
