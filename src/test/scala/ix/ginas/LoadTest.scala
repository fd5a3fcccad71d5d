/*
 * Tests loading records: JSON text posted in a form, JSON and SDF files sent as multipart uploads,
 * the SDF field mapping step, the process monitor, and vocabulary upload. Each load answers with a
 * redirect to a process record. finished polls that record until the load stops running, and only
 * then are the counts, messages and stored records checked.
 */
package ix.ginas

import org.junit.Test
import org.junit.Assert._
import play.test.Helpers
import ix.core.models.ProcessRecord
import ix.ginas.models.v1.{ChemicalSubstance, Substance}
import TestApp._
import SubstancesTest._

object LoadTest {
  def upload(url: String, name: String, content: String, user: String = "admin") = {
    val boundary = "ginasTestBoundary"
    val crlf = "\r\n"
    // Builds the multipart body by hand: one file part named file-name, every line ended by CRLF,
    // and a closing boundary with two trailing dashes.
    val body = s"""--$boundary${crlf}Content-Disposition: form-data; name="file-name"; filename="$name"${crlf}Content-Type: application/octet-stream$crlf$crlf$content$crlf--$boundary--$crlf"""
    val multipart = play.api.http.Writeable((b: Array[Byte]) => b, Some("multipart/form-data; boundary=" + boundary))
    // Copies the headers that request builds for the given user onto the raw upload.
    val headers = request("POST", url, user).getWrappedRequest.headers.toSimpleMap.toSeq
    // The Scala helpers accept a raw byte body through the Writeable above; the answer is awaited
    // for up to 30 seconds.
    val result = scala.concurrent.Await.result(play.api.test.Helpers.route(app.getWrappedApplication,
      play.api.test.FakeRequest("POST", url).withHeaders(headers: _*), body.getBytes("UTF-8"))(multipart).get, scala.concurrent.duration.Duration(30, "s"))
    // Wraps the Scala result so the Java Helpers can read its status and body.
    new play.mvc.Result { def toScala = result }
  }

  /** The finished process that a load answer leads to. */
  def finished(r: play.mvc.Result): ProcessRecord = {
    assertEquals(303, Helpers.status(r))
    val id = Helpers.redirectLocation(r).split("/").last.toLong
    val until = System.currentTimeMillis + 20000
    // Polls every 50 ms for at most 20 seconds, then returns the record whatever its status.
    while (ProcessRecord.find(id).getStatus == "running" && System.currentTimeMillis < until) Thread.sleep(50)
    ProcessRecord.find(id)
  }
}

class LoadTest {
  import LoadTest._

  @Test def jsonTextOneRecordALineWithABadLine() {
    val t = token
    val text = Seq(s"""{"substanceClass":"chemical","names":[{"name":"L1 $t"}],"structure":{"smiles":"CCN"}}""",
      s"""{"substanceClass":"protein","names":[{"name":"L2 $t"}],"protein":{"subunits":[{"subunitIndex":1,"sequence":"MK"}]}}""",
      "this is not json",
      s"""{"substanceClass":"concept","names":[{"name":"L3 $t"}]}""").mkString("\n")
    val p = finished(Helpers.route(request("POST", "/load", "admin").withFormUrlEncodedBody(java.util.Collections.singletonMap("json", text))))
    // The non-JSON third line fails alone while the other three lines load, and the failure
    // message names it Record 3, counting lines from one.
    assertEquals((3, 1, "done"), (p.getDone, p.getFailed, p.getStatus))
    assertTrue(p.getMessages.get(0).startsWith("Record 3"))
    val page = body(get("/monitor/" + p.getId, "admin"))
    assertTrue(page.contains("/substance/" + p.getRecords.get(0)))
    assertTrue(body(get("/substances?q=" + t)).contains("3 substances"))
  }

  @Test def jsonFileWithAnArrayAndABadRecord() {
    val t = token
    // The array is taken record by record, so the concept loads while the chemical with unreadable
    // SMILES fails.
    val p = finished(upload("/load", "records.json", s"""[{"substanceClass":"concept","names":[{"name":"A1 $t"}]},
      {"substanceClass":"chemical","names":[{"name":"A2 $t"}],"structure":{"smiles":"C1CC("}}]"""))
    assertEquals((1, 1), (p.getDone, p.getFailed))
    assertEquals(400, Helpers.status(Helpers.route(request("POST", "/load", "admin").withFormUrlEncodedBody(java.util.Collections.singletonMap("json", " ")))))
    user("ql" + t, "Query")()
    assertEquals(403, Helpers.status(get("/load", "ql" + t)))
  }

  @Test def sdfUploadShowsFieldStatisticsAndLoadsMappedRecords() {
    val t = token
    val mol = (smiles: String) => ix.core.models.Structure.molfileOf(ix.core.models.Structure.read(smiles))
    val sdf = Seq(("CCO", Some("C-1")), ("CCCO", Some("C-2")), ("CCCCO", None)).zipWithIndex.map { case ((s, code), i) =>
      // Each entry gets a NAME field, but only the first two get a CODE field, and every entry
      // ends with $$$$.
      mol(s) + s"\n> <NAME>\nSd$i $t\n\n" + code.map(c => s"> <CODE>\n$c-$t\n\n").getOrElse("") + "$$$$\n" }.mkString
    val mapping = upload("/upload", "mols.sdf", sdf)
    val page = body(mapping)
    // The mapping page counts how many records carry each field, NAME 3 and CODE 2, and lists
    // sample values without offering #molfile as a field.
    assertTrue(page.contains("<b>NAME</b> <span class=\"badge\">3</span>") && page.contains("<b>CODE</b> <span class=\"badge\">2</span>"))
    assertTrue(page.contains("<li>Sd0 " + t + "</li>") && !page.contains("<b>#molfile</b>"))
    // Reads the loadSDF action and its numeric ID from the page, then posts one FIELD=property
    // mapping per line.
    val action = "/loadSDF/[0-9]+".r.findFirstIn(page).get
    val p = finished(Helpers.route(request("POST", action, "admin").withFormUrlEncodedBody(java.util.Collections.singletonMap("mappings", "NAME=name\nCODE=code"))))
    assertEquals(3, p.getDone)
    val first = Substance.find(p.getRecords.get(0)).asInstanceOf[ChemicalSubstance]
    // The first record takes its name from NAME, a code of system CODE from the CODE field, and
    // its structure from the molfile.
    assertEquals(("Sd0 " + t, "CODE", "C-1-" + t, "CCO"), (first.getName, first.getCodes.get(0).getCodeSystem, first.getCodes.get(0).getCode, first.getStructure.getSmiles))
    assertTrue(body(get("/monitor?q=mols.sdf", "admin")).contains("SDF mols.sdf"))
    assertEquals(404, Helpers.status(get("/monitor/999999", "admin")))
  }

  @Test def vocabulariesUploadAndLookup() {
    val t = token
    val r = upload("/cv/upload", "cv.json", s"""[{"domain":"NAME_TYPE_$t","terms":[{"value":"cn","display":"Common Name"}]}]""")
    assertTrue(body(r).contains("Stored 1 vocabularies"))
    assertEquals("Common Name", play.libs.Json.parse(body(get("/cv/NAME_TYPE_" + t))).get(0).get("display").asText)
    // A domain that was never uploaded must answer 404.
    assertEquals(404, Helpers.status(get("/cv/NONE_" + t)))
  }
}
