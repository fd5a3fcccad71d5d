/*
 * Models substance records, which are kept in the database as Jackson JSON beside a few columns
 * copied out for querying. Substance holds the fields every class shares; each subclass adds its
 * own part and may widen structures or references, and fromJson picks the subclass from
 * substanceClass. save fills in partial references, numbers the version, writes the current row to
 * substance and appends a copy to substance_version. where builds the filter that search uses for
 * its count, page and facet counts, and group1Parents finds group 1 records that list a uuid among
 * their constituents.
 */
package ix.ginas.models.v1

import java.util.{ArrayList, UUID, List => JList}
import scala.beans.BeanProperty
import scala.collection.JavaConversions._
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.{DeserializationFeature, ObjectMapper}
import play.twirl.api.HtmlFormat
import ix.core.models.{DB, Structure, UserProfile}

class Substance {
  @BeanProperty var uuid: String = _
  @BeanProperty var substanceClass: String = "concept"
  @BeanProperty var approvalID: String = _
  @BeanProperty var status: String = "pending"
  /**
   * save overwrites this with the stored version plus one, so a version given in incoming JSON is
   * ignored.
   */
  @BeanProperty var version: String = "1"
  @BeanProperty var names: JList[Name] = new ArrayList[Name]
  @BeanProperty var codes: JList[Code] = new ArrayList[Code]
  @BeanProperty var notes: JList[Note] = new ArrayList[Note]
  @BeanProperty var relationships: JList[Relationship] = new ArrayList[Relationship]
  /**
   * Group names, where an empty list means open to everyone. save stores ["a","b"] as ",a,,b,",
   * which where matches with like "%,a,%".
   */
  @BeanProperty var access: JList[String] = new ArrayList[String]
  @BeanProperty var parentSubstanceReference: SubstanceReference = _

  @JsonIgnore def isNonSubstanceConcept() = parentSubstanceReference == null
  /**
   * Returns the first name, or "" when there is none; save rejects a blank result.
   */
  @JsonIgnore def getName(): String = names.headOption.map(_.name).getOrElse("")
  @JsonIgnore def getHtmlName(): String = HtmlFormat.escape(getName).body
  /**
   * The base class has no structures. ChemicalSubstance and PolymerSubstance return their
   * structure, and save gives it an id and completes it.
   */
  def structures: Seq[Structure] = Nil
  /**
   * Returns the parent reference plus each relationship's related substance, nulls included; the
   * mixture and group 1 subclasses add their components.
   */
  def references: Seq[SubstanceReference] = Option(parentSubstanceReference).toSeq ++ relationships.map(_.relatedSubstance)

  def asSubstanceReference = {
    val r = new SubstanceReference
    r.refuuid = uuid
    r.refPname = getName
    r.approvalID = approvalID
    r.substanceClass = substanceClass
    r
  }

  /**
   * Empty access admits anyone, even a null user. Otherwise only Admin or a user sharing a group
   * passes, so access ["x"] with groups {"x","y"} gives true.
   */
  def isVisibleTo(user: UserProfile) = access.isEmpty || (user != null && (user.hasRole("Admin") || access.exists(user.getGroups.contains)))
}

object Substance {
  /**
   * Unknown JSON properties are skipped rather than failing the read; jsonItems also parses with
   * this mapper.
   */
  val mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
  /**
   * Pairs of display name and column. where turns a ticked "Status/pending" into status = ?, and
   * search counts each column.
   */
  val Facets = Seq("Substance Class" -> "substance_class", "Status" -> "status")

  val Classes = Map[String, Class[_ <: Substance]]("chemical" -> classOf[ChemicalSubstance], "protein" -> classOf[ProteinSubstance],
    "nucleicAcid" -> classOf[NucleicAcidSubstance], "mixture" -> classOf[MixtureSubstance], "polymer" -> classOf[PolymerSubstance],
    "structurallyDiverse" -> classOf[StructurallyDiverseSubstance], "specifiedSubstanceG1" -> classOf[SpecifiedSubstanceGroup1Substance])
  val Kinds = Classes.keys.toSeq.sorted :+ "concept"

  def fromJson(json: String): Substance = {
    val node = mapper.readTree(json)
    // A missing or unlisted substanceClass reads as the base Substance, since path gives empty
    // text for an absent field.
    mapper.treeToValue(node, Classes.getOrElse(node.path("substanceClass").asText, classOf[Substance]))
  }

  def find(name: String): Substance =
    // Either column may match; the first row is read, and the result is null when there is none.
    DB.query("select json from substance where approval_id = ? or uuid = ?", name, name)(rs => fromJson(rs.getString(1))).headOption.orNull

  def findVersion(uuid: String, version: String): Substance =
    DB.query("select json from substance_version where uuid = ? and version = ?", uuid, version)(rs => fromJson(rs.getString(1))).headOption.orNull

  /**
   * A uuid "u1" with no approval ID, name "Aspirin" and code "C1" gives "u1 aspirin c1".
   */
  def searchText(s: Substance) =
    (Seq(s.uuid, s.approvalID) ++ s.names.map(_.name) ++ s.codes.map(_.code)).filter(_ != null).mkString(" ").toLowerCase

  /** Stores the record as a new one or as the next version of the record with its uuid. A record needs a name;
    * a reference given by uuid or approval ID alone takes the rest from the record it names. */
  def save(s: Substance): Substance = {
    if (s.getName.trim.isEmpty) throw new IllegalArgumentException("A substance needs a name")
    // Only references lacking refPname are filled, looking up the uuid first, else the approval
    // ID; a reference whose lookup finds nothing stays as given.
    for (r <- s.references if r != null && r.refPname == null; f <- Option(r.refuuid).orElse(Option(r.approvalID)).flatMap(n => Option(find(n)))) {
      r.refuuid = f.uuid
      r.refPname = f.getName
      r.approvalID = f.approvalID
      r.substanceClass = f.substanceClass
    }
    if (s.uuid == null) s.uuid = UUID.randomUUID.toString
    // Structures get their ids here, before the structure_id column below reads the first non-null
    // one.
    s.structures.filter(_ != null).foreach { st => if (st.id == null) st.id = UUID.randomUUID.toString; Structure.complete(st) }
    val prev = DB.query("select version from substance where uuid = ?", s.uuid)(_.getInt(1)).headOption
    // A stored version 3 becomes 4; a record not yet stored gets 1.
    s.version = (prev.getOrElse(0) + 1).toString
    // Serialised after the version and uuid are set, so the stored JSON carries both.
    val json = mapper.writeValueAsString(s)
    // Kept in the same order as both statements' placeholders, with uuid appended last.
    val cols = Seq(s.version.toInt, s.approvalID, s.substanceClass, s.status, s.access.map("," + _ + ",").mkString,
      s.structures.find(_ != null).map(_.id).orNull, searchText(s), json)
    if (prev.isEmpty)
      DB.update("insert into substance (version, approval_id, substance_class, status, access, structure_id, search_text, json, uuid) values (?,?,?,?,?,?,?,?,?)", cols :+ s.uuid: _*)
    else
      DB.update("update substance set version = ?, approval_id = ?, substance_class = ?, status = ?, access = ?, structure_id = ?, search_text = ?, json = ? where uuid = ?", cols :+ s.uuid: _*)
    // Every save appends a history row that findVersion reads back.
    DB.update("insert into substance_version (uuid, version, json) values (?,?,?)", s.uuid, s.version.toInt, json)
    s
  }

  def all: List[Substance] = DB.query("select json from substance order by uuid")(rs => fromJson(rs.getString(1)))

  /**
   * Rewrites only search_text, computed from the record passed in rather than from the stored
   * JSON.
   */
  def reindex(s: Substance) = DB.update("update substance set search_text = ? where uuid = ?", searchText(s), s.uuid)

  /** The where clause and its parameters for a text query, ticked facets ("Name/value") and the user's access. */
  def where(q: String, facets: Seq[String], user: UserProfile): (String, Seq[Any]) = {
    val text = Option(q).filter(_.trim.nonEmpty).map(t => ("search_text like ?", Seq[Any]("%" + t.trim.toLowerCase + "%")))
    // Unknown facet names are dropped. Values for one column are ORed and different columns are
    // ANDed, so two Status values give "(status = ? or status = ?)".
    val ticked = facets.flatMap(f => Facets.find(fc => f.startsWith(fc._1 + "/")).map(fc => fc._2 -> f.substring(fc._1.length + 1)))
      .groupBy(_._1).map { case (col, vs) => (vs.map(_ => col + " = ?").mkString("(", " or ", ")"), vs.map(_._2)) }
    val groups = Option(user).map(_.getGroups.toSeq).getOrElse(Nil)
    // Admin gets no access clause. Anyone else sees open records plus those of their groups, and a
    // null user sees only open ones.
    val access = if (user != null && user.hasRole("Admin")) None
      else Some(("(access = ''" + groups.map(_ => " or access like ?").mkString + ")", groups.map("%," + _ + ",%")))
    // Each clause carries its own parameters, so the flattened list lines up with the
    // placeholders.
    val all = text.toSeq ++ ticked ++ access
    (if (all.isEmpty) "" else all.map(_._1).mkString(" where ", " and ", ""), all.flatMap(_._2))
  }

  def search(q: String, facets: Seq[String], user: UserProfile, rows: Int, page: Int): (Int, Seq[Substance], Seq[(String, Seq[(String, Int)])]) = {
    val (w, params) = where(q, facets, user)
    val total = DB.query("select count(*) from substance" + w, params: _*)(_.getInt(1)).head
    // Page 1 gives offset 0, and uuid breaks ties on approval_id.
    val list = DB.query("select json from substance" + w + " order by approval_id, uuid limit ? offset ?", params ++ Seq(rows, (page - 1) * rows): _*)(rs => fromJson(rs.getString(1)))
    val counts = Facets.map { case (name, col) =>
      // Counts use the same filter, so they describe the current results, largest first.
      name -> DB.query("select " + col + ", count(*) from substance" + w + " group by " + col + " order by 2 desc", params: _*)(rs => (rs.getString(1), rs.getInt(2)))
    }
    (total, list, counts)
  }

  def group1Parents(uuid: String): JList[SpecifiedSubstanceGroup1Substance] =
    // The like on the JSON text only narrows the rows; a constituent's refuuid must then equal
    // uuid exactly.
    DB.query("select json from substance where substance_class = 'specifiedSubstanceG1' and json like ?", "%\"" + uuid + "\"%")(rs => fromJson(rs.getString(1)))
      .collect { case g: SpecifiedSubstanceGroup1Substance if g.specifiedSubstance.constituents.exists(_.substance.refuuid == uuid) => g }
}

class ChemicalSubstance extends Substance {
  @BeanProperty var structure: Structure = _
  /**
   * May hold null before a structure is set; save skips nulls.
   */
  override def structures = Seq(structure)
}

class ProteinSubstance extends Substance {
  @BeanProperty var protein: Protein = new Protein
}

class NucleicAcidSubstance extends Substance {
  @BeanProperty var nucleicAcid: NucleicAcid = new NucleicAcid
}

class MixtureSubstance extends Substance {
  @BeanProperty var mixture: Mixture = new Mixture
  override def references = super.references ++ mixture.components.map(_.substance)
}

class PolymerSubstance extends Substance {
  @BeanProperty var polymer: Polymer = new Polymer
  override def structures = Seq(polymer.displayStructure)
}

class StructurallyDiverseSubstance extends Substance {
  @BeanProperty var structurallyDiverse: StructurallyDiverse = new StructurallyDiverse
}

class SpecifiedSubstanceGroup1Substance extends Substance {
  @BeanProperty var specifiedSubstance: SpecifiedSubstanceGroup1 = new SpecifiedSubstanceGroup1
  override def references = super.references ++ specifiedSubstance.constituents.map(_.substance)
}

class Name {
  @BeanProperty var name: String = _
}

class Code {
  @BeanProperty var code: String = _
  @BeanProperty var codeSystem: String = _
}

class Reference {
  @BeanProperty var citation: String = _
  @BeanProperty var docType: String = _
  @BeanProperty var url: String = _
}

class Note {
  /**
   * A fresh random uuid is made at each construction and replaced when JSON supplies one.
   */
  @BeanProperty var uuid: String = UUID.randomUUID.toString
  @BeanProperty var note: String = _
  @BeanProperty var access: JList[String] = new ArrayList[String]
  @BeanProperty var references: JList[Reference] = new ArrayList[Reference]
  @JsonIgnore def isPublic() = access.isEmpty
}

class Relationship {
  @BeanProperty var `type`: String = _
  @BeanProperty var relatedSubstance: SubstanceReference = _
}

class SubstanceReference {
  @BeanProperty var refuuid: String = _
  @BeanProperty var refPname: String = _
  @BeanProperty var approvalID: String = _
  @BeanProperty var substanceClass: String = _
  /**
   * Returns the approval ID when set, else the uuid.
   */
  @JsonIgnore def getLinkingID() = if (approvalID != null) approvalID else refuuid
  @JsonIgnore def getHtmlName() = HtmlFormat.escape(Option(refPname).getOrElse("")).body
}

class Subunit {
  @BeanProperty var subunitIndex: Int = _
  @BeanProperty var sequence: String = ""
}

class Site {
  @BeanProperty var subunitIndex: Int = _
  @BeanProperty var residueIndex: Int = _
}

class OtherLinks {
  @BeanProperty var linkageType: String = _
  @BeanProperty var sites: JList[Site] = new ArrayList[Site]
}

class Protein {
  @BeanProperty var subunits: JList[Subunit] = new ArrayList[Subunit]
  @BeanProperty var otherLinks: JList[OtherLinks] = new ArrayList[OtherLinks]
}

class NucleicAcid {
  @BeanProperty var subunits: JList[Subunit] = new ArrayList[Subunit]
}

class Component {
  @BeanProperty var `type`: String = _
  @BeanProperty var substance: SubstanceReference = _
}

class Mixture {
  @BeanProperty var components: JList[Component] = new ArrayList[Component]
}

class Polymer {
  @BeanProperty var displayStructure: Structure = _
}

class StructurallyDiverse {
  @BeanProperty var sourceMaterialType: String = _
  @BeanProperty var organism: String = _
}

class SpecifiedSubstanceGroup1 {
  @BeanProperty var constituents: JList[Component] = new ArrayList[Component]
}
