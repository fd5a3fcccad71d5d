/*
 * Drives the chemistry and sequence features through HTTP requests against the test application:
 * structure images and files, FASTA export, structure and sequence search, molfile interpretation,
 * and the test-chemical generator. Record names carry token, and the assertions look for those
 * names on the answer pages.
 */
package ix.ginas

import org.junit.Test
import org.junit.Assert._
import play.test.Helpers
import ix.ginas.controllers.GinasApp
import ix.ginas.models.v1.{ChemicalSubstance, Substance}
import TestApp._
import SubstancesTest._

class ChemistryTest {
  /**
   * Stores a chemical built from a name and a SMILES string, then casts the stored record to
   * ChemicalSubstance.
   */
  def chemical(name: String, smiles: String) =
    store(s"""{"substanceClass":"chemical","names":[{"name":"$name"}],"structure":{"smiles":"$smiles"}}""").asInstanceOf[ChemicalSubstance]

  def post(url: String, form: (String, String)*) =
    Helpers.route(request("POST", url).withFormUrlEncodedBody(scala.collection.JavaConversions.mapAsJavaMap(form.toMap)))

  @Test def structureImagesAndFiles() {
    val c = chemical("Phenol " + token, "c1ccccc1O")
    val id = c.getStructure.getId
    val svg = get("/img/" + id + ".svg?size=300")
    assertEquals("image/svg+xml", Helpers.contentType(svg))
    assertTrue(body(svg).contains("<svg") && body(svg).contains("300"))
    assertEquals("image/png", Helpers.contentType(get("/img/" + id + ".png")))
    assertTrue(body(get("/img/" + id + ".mol")).contains("M  END"))
    assertTrue(body(get("/img/" + id + ".sdf")).trim.endsWith("$$$$"))
    assertEquals("c1ccc(cc1)O", body(get("/img/" + id + ".smiles")))
    val mol = get("/export/" + id + ".mol")
    assertTrue(Helpers.header("Content-Disposition", mol).contains(id + ".mol"))
    // Clearing the molfile and saving a new SMILES makes a second version. The plain .smi answer
    // follows the new version, while version=1 still gives the first structure.
    c.getStructure.setMolfile(null)
    c.getStructure.setSmiles("CCO")
    Substance.save(c)
    assertEquals("CCO", body(get("/img/" + id + ".smi")))
    assertEquals("c1ccc(cc1)O", body(get("/img/" + id + ".smi?version=1")))
    // An ID made of a 0000- prefix and eight characters of the real ID must match no structure.
    assertEquals(404, Helpers.status(get("/img/0000-" + id.take(8) + ".svg")))
  }

  @Test def fastaOfEverySubunit() {
    val p = store(s"""{"substanceClass":"protein","names":[{"name":"F ${token}"}],"protein":{"subunits":[{"subunitIndex":1,"sequence":"MKT"},{"subunitIndex":2,"sequence":"GGC"}]}}""")
    val fas = body(get("/export/" + p.uuid + ".fas"))
    assertTrue(fas.contains("|subunit 1\nMKT\n") && fas.contains("|subunit 2\nGGC\n"))
    // The chemical has no subunits, and its FASTA export is expected to answer 404.
    assertEquals(404, Helpers.status(get("/export/" + chemical("E", "CC").uuid + ".fas")))
  }

  @Test def structureSearchBySubstructureExactAndSimilarity() {
    val t = token
    chemical("Phenol " + t, "Oc1ccccc1")
    chemical("Cresol " + t, "Cc1ccc(O)cc1")
    chemical("Cyclohexane " + t, "C1CCCCC1")
    val posted = post("/structureSearch", "q" -> "C1=CC=CC=C1", "type" -> "substructure")
    assertEquals(303, Helpers.status(posted))
    // Filters the names in a fixed order, so the assertions do not depend on how the page ranks
    // its hits.
    val found = (url: String) => { val page = body(get(url)); Seq("Phenol", "Cresol", "Cyclohexane").filter(n => page.contains(n + " " + t)) }
    // The benzene ring query matches aromatic phenol and cresol but not saturated cyclohexane. The
    // POST answers with a 303 to the result page.
    assertEquals(Seq("Phenol", "Cresol"), found(Helpers.redirectLocation(posted)))
    assertEquals(Seq("Phenol"), found("/structure?q=Oc1ccccc1&type=exact"))
    // Cresol is expected to score below 0.9 against phenol but above 0.2, so only the lower cutoff
    // lets it in.
    assertEquals(Seq("Phenol"), found("/structure?q=Oc1ccccc1&type=similarity&cutoff=0.9"))
    assertEquals(Seq("Phenol", "Cresol"), found("/structure?q=Oc1ccccc1&type=similarity&cutoff=0.2"))
    // An unreadable SMILES must answer 400 with its message, both by POST and by GET.
    val bad = post("/structureSearch", "q" -> "C1CC(")
    assertEquals(400, Helpers.status(bad))
    assertTrue(body(bad).contains("Cannot read the structure query"))
    assertEquals(400, Helpers.status(get("/structure?q=C1CC(")))
  }

  @Test def interpretMolfileAnswersItsJson() {
    val json = play.libs.Json.parse(body(Helpers.route(request("POST", "/structure").withTextBody("OCC"))))
    assertEquals("CCO", json.get("smiles").asText)
    assertEquals("C2H6O", json.get("formula").asText)
    // OCC is ethanol, written back as CCO with formula C2H6O and weight 46.069 to within 0.01.
    assertEquals(46.069, json.get("mwt").asDouble, 0.01)
    assertTrue(json.get("molfile").asText.contains("M  END"))
    assertEquals(400, Helpers.status(Helpers.route(request("POST", "/structure").withTextBody("not a molecule"))))
  }

  @Test def sequenceSearchByContainmentAndIdentity() {
    val t = token
    store(s"""{"substanceClass":"protein","names":[{"name":"Prot $t"}],"protein":{"subunits":[{"subunitIndex":1,"sequence":"MKTAYIAKQRQISFVKSHFSRQ"}]}}""")
    store(s"""{"substanceClass":"nucleicAcid","names":[{"name":"Dna $t"}],"nucleicAcid":{"subunits":[{"subunitIndex":1,"sequence":"ACGTACGT"}]}}""")
    val search = (seq: String, kind: String, cutoff: String) => body(post("/sequence", "sequence" -> seq, "seqType" -> kind, "cutoff" -> cutoff))
    // Containment ignores case: ayiakq is found inside the stored MKTAYIAKQ sequence.
    assertTrue(search("ayiakq", "protein", "0.9").contains("Prot " + t))
    // The query differs from the stored 22 letters only in its last one, giving 21 / 22 = 0.9545,
    // shown as 0.95. That score passes a 0.9 cutoff and fails 0.99.
    assertTrue(search("MKTAYIAKQRQISFVKSHFSRA", "protein", "0.9").contains("identity 0.95"))
    assertFalse(search("MKTAYIAKQRQISFVKSHFSRA", "protein", "0.99").contains("Prot " + t))
    assertFalse(search("ACGTACGT", "protein", "0.5").contains("Dna " + t))
    assertTrue(search("ACGTACGT", "nucleicAcid", "0.9").contains("Dna " + t))
    assertEquals(400, Helpers.status(post("/sequence", "sequence" -> " ")))
    val form = body(get("/sequence?id=ACGTAA&seqType=nucleicAcid"))
    assertTrue(form.contains(">ACGTAA</textarea>") && form.contains("<option value=\"nucleicAcid\" selected>"))
    // Three of four positions agree, so 3 / 4 = 0.75.
    assertEquals(0.75, GinasApp.identity("ACGT", "ACGA"), 1e-9)
  }

  @Test def testChemicalsAreDistinctValidRecords() {
    // The block creates user qtc with the Query role before the GET, and that role must get 403.
    assertEquals(403, Helpers.status(get("/testChemical?count=5", "q" + { user("q" + "tc", "Query")(); "tc" })))
    assertTrue(body(get("/testChemical?count=5", "admin")).contains("Created 5 test chemicals"))
    val page = body(get("/substances?q=test+chemical"))
    assertTrue(page.contains("5 substances"))
    // The trailing < pins each name, so Test chemical C does not also match Test chemical CO or
    // CN.
    Seq("C", "CO", "CN", "CCl", "CBr").foreach(s => assertTrue(page.contains("Test chemical " + s + "<")))
  }
}
