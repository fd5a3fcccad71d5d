/*
 * Tests set exports end to end. Starting an export redirects to its download record, a poll
 * follows that record until it stops running, and the written file is read and then loaded back.
 * The tests also check that downloads are visible only to their owner, and that cancel and remove
 * act on a running export.
 */
package ix.ginas

import org.junit.Test
import org.junit.Assert._
import play.test.Helpers
import ix.core.models.ExportRecord
import TestApp._
import SubstancesTest._

class ExportTest {
  def status(id: String, user: String = "admin") = play.libs.Json.parse(body(get("/downloads/" + id, user))).get("status").asText

  /**
   * Polls every 50 ms for at most 20 seconds, then returns the ID whatever the status, leaving the
   * caller's assertions to catch an unfinished export.
   */
  def finishedExport(url: String): String = {
    val r = get(url, "admin")
    assertEquals(303, Helpers.status(r))
    val id = Helpers.redirectLocation(r).split("/").last
    val until = System.currentTimeMillis + 20000
    while (status(id) == "running" && System.currentTimeMillis < until) Thread.sleep(50)
    id
  }

  def stored(t: String) = {
    store(s"""{"substanceClass":"chemical","names":[{"name":"Ex1 $t"}],"structure":{"smiles":"CCO"}}""")
    store(s"""{"substanceClass":"chemical","names":[{"name":"Ex2 $t"}],"structure":{"smiles":"CCN"}}""")
    // Only the third record has an access list, and the default export is expected to leave it
    // out.
    store(s"""{"substanceClass":"chemical","names":[{"name":"Ex3 $t"}],"structure":{"smiles":"CCS"},"access":["secret"]}""")
  }

  @Test def exportsWriteTheResultSetAndLoadBack() {
    val t = token
    stored(t)
    val sdf = finishedExport("/setExport?id=q%3D" + t + "&format=sdf")
    assertTrue(body(get("/myDownloads/" + sdf, "admin")).contains("/downloads/" + sdf + "/download"))
    val file = body(get("/downloads/" + sdf + "/download", "admin"))
    // Two $$$$ terminators mean two SDF records, since the restricted Ex3 is dropped.
    assertEquals(2, "\\$\\$\\$\\$".r.findAllIn(file).size)
    assertTrue(file.contains("> <NAME>\nEx1 " + t) && !file.contains("Ex3 " + t))
    val all = body(get("/downloads/" + finishedExport("/setExport?id=q%3D" + t + "&format=json&publicOnly=0") + "/download", "admin"))
    // publicOnly=0 adds the restricted record, giving three JSON lines, one per record. The load
    // below takes these back as three done records.
    assertEquals(3, all.trim.split("\n").length)
    assertEquals(2, body(get("/setExportDirect?id=q%3D" + t + "&format=json")).trim.split("\n").length)
    val loaded = LoadTest.finished(Helpers.route(request("POST", "/load", "admin").withFormUrlEncodedBody(java.util.Collections.singletonMap("json", all))))
    assertEquals(3, loaded.getDone)
    assertEquals(400, Helpers.status(get("/setExport?id=q%3D" + t + "&format=xls", "admin")))
  }

  @Test def downloadsBelongToTheirUser() {
    val t = token
    stored(t)
    val id = finishedExport("/setExport?id=q%3D" + t + "&format=json")
    assertTrue(body(get("/downloads", "admin")).contains("\"id\":" + id))
    assertTrue(body(get("/myDownloads", "admin")).contains("/myDownloads/" + id))
    user("other" + t, "Query")()
    assertEquals(404, Helpers.status(get("/downloads/" + id, "other" + t)))
    assertEquals("[]", body(get("/downloads", "other" + t)))
    assertEquals(404, Helpers.status(get("/downloads/nope", "admin")))
  }

  @Test def cancelStopsARunningExportAndRemoveDeletesIt() {
    // Fifty parts of 100 ms each would take five seconds. Cancelling right away must stop the
    // export with fewer than 50 bytes written, where the whole file would hold 100.
    val e = ExportRecord.start("admin", "json", Seq.fill(50)(() => { Thread.sleep(100); "x\n" }))
    val id = e.getId.toString
    assertEquals(303, Helpers.status(get("/downloads/" + id + "/@cancel", "admin")))
    Thread.sleep(500)
    assertEquals("cancelled", status(id))
    assertTrue(e.file.length < 50)
    // A second cancel is refused with 400 once the export has stopped.
    assertEquals(400, Helpers.status(get("/downloads/" + id + "/@cancel", "admin")))
    assertEquals(303, Helpers.status(get("/downloads/" + id + "/@remove", "admin")))
    assertEquals(404, Helpers.status(get("/downloads/" + id, "admin")))
    assertFalse(e.file.exists)
  }
}
