/*
 * User accounts are kept in the principal table, with an adapter to Deadbolt's Subject. Roles and
 * groups are stored as comma-joined text, and the password only as a SHA-256 hex digest of
 * "username:password". authenticate and save both go through hash, so a login matches only what
 * save stored.
 */
package ix.core.models

import java.util.{Date, List => JList}
import scala.beans.BeanProperty
import scala.collection.JavaConversions._
import be.objectify.deadbolt.core.models.{Permission, Role, Subject}

class Principal {
  /**
   * Boxed so that null marks a profile not yet stored; save switches on it.
   */
  @BeanProperty var id: java.lang.Long = _
  @BeanProperty var username: String = _
  @BeanProperty var email: String = _
  @BeanProperty var created: Date = _
  @BeanProperty var modified: Date = _
}

class UserProfile extends Subject {
  @BeanProperty var user = new Principal
  @BeanProperty var active = true
  var roles: JList[String] = new java.util.ArrayList[String]
  @BeanProperty var groups: JList[String] = new java.util.ArrayList[String]

  def hasRole(role: String) = roles.contains(role)
  /**
   * Each role name becomes a Role whose getName answers it, for Deadbolt's role checks.
   */
  def getRoles: JList[Role] = roles.map(r => new Role { def getName = r }: Role)
  def getPermissions: JList[Permission] = new java.util.ArrayList[Permission]
  def getIdentifier = user.username
}

object UserProfile {
  val Roles = Seq("Query", "DataEntry", "Updater", "Approver", "Admin")
  private val columns = "select id, username, email, active, roles, groups, created, modified from principal"

  def hash(username: String, password: String) =
    // The 32-byte digest becomes 64 lowercase hex characters.
    java.security.MessageDigest.getInstance("SHA-256").digest((username + ":" + password).getBytes("UTF-8")).map("%02x".format(_)).mkString

  /**
   * Empty pieces are dropped, so empty text gives an empty list rather than one blank entry.
   */
  private def split(s: String): JList[String] = s.split(",").filter(_.nonEmpty).toList

  private def read(rs: java.sql.ResultSet) = {
    val p = new UserProfile
    p.user.id = rs.getLong(1)
    p.user.username = rs.getString(2)
    p.user.email = rs.getString(3)
    p.active = rs.getBoolean(4)
    p.roles = split(rs.getString(5))
    p.groups = split(rs.getString(6))
    p.user.created = rs.getTimestamp(7)
    p.user.modified = rs.getTimestamp(8)
    p
  }

  def all: List[UserProfile] = DB.query(columns + " order by id")(read)

  def findById(id: Long): UserProfile = DB.query(columns + " where id = ?", id)(read).headOption.orNull

  def find(username: String): UserProfile = DB.query(columns + " where username = ?", username)(read).headOption.orNull

  /** The active user with this name and password, else null. */
  def authenticate(username: String, password: String): UserProfile =
    // Inactive users fail even with the right password.
    DB.query(columns + " where username = ? and password = ? and active = true", username, hash(username, password))(read).headOption.orNull

  /** Stores a new profile (id null) or updates one; the password changes only when given. */
  def save(p: UserProfile, password: String): UserProfile = {
    val now = new java.sql.Timestamp(System.currentTimeMillis)
    p.user.modified = now
    // A new profile gets equal created and modified times and the generated id.
    if (p.user.id == null) {
      p.user.created = now
      p.user.id = DB.insert("insert into principal (username, email, password, active, roles, groups, created, modified) values (?,?,?,?,?,?,?,?)",
        p.user.username, p.user.email, hash(p.user.username, password), p.active, p.roles.mkString(","), p.groups.mkString(","), now, now)
    } else {
      // The username is not updated, which keeps the stored hash, built from the name, valid for
      // logins.
      DB.update("update principal set email = ?, active = ?, roles = ?, groups = ?, modified = ? where id = ?",
        p.user.email, p.active, p.roles.mkString(","), p.groups.mkString(","), now, p.user.id)
      if (password != null && password.nonEmpty)
        DB.update("update principal set password = ? where id = ?", hash(p.user.username, password), p.user.id)
    }
    p
  }
}
