/*
 * Progress records of background loads are kept in the process_record table. start inserts a
 * running row, then runs each item on another thread, counting successes and failures. It writes
 * the whole record back after every item, so find and list show progress while the load runs. The
 * uuid list and the message list are stored as newline-joined text.
 */
package ix.core.models

import java.util.{ArrayList, List => JList}
import scala.beans.BeanProperty
import scala.collection.JavaConversions._
import scala.concurrent.Future
import play.api.libs.concurrent.Execution.Implicits.defaultContext

/** A background load: how many records it stored, how many failed and why, and the uuids it made. */
class ProcessRecord {
  @BeanProperty var id: Long = _
  @BeanProperty var name: String = _
  @BeanProperty var status: String = "running"
  @BeanProperty var done: Int = _
  @BeanProperty var failed: Int = _
  @BeanProperty var records: JList[String] = new ArrayList[String]
  @BeanProperty var messages: JList[String] = new ArrayList[String]
}

object ProcessRecord {
  private val columns = "select id, name, status, done, failed, records, messages from process_record"

  private def read(rs: java.sql.ResultSet) = {
    val p = new ProcessRecord
    p.id = rs.getLong(1)
    p.name = rs.getString(2)
    p.status = rs.getString(3)
    p.done = rs.getInt(4)
    p.failed = rs.getInt(5)
    // Empty text, as start first stores it, reads back as an empty list.
    p.records = rs.getString(6).split("\n").filter(_.nonEmpty).toList
    p.messages = rs.getString(7).split("\n").filter(_.nonEmpty).toList
    p
  }

  def find(id: Long): ProcessRecord = DB.query(columns + " where id = ?", id)(read).headOption.orNull

  def list(q: String, rows: Int, page: Int): (Int, List[ProcessRecord]) = {
    // A null q matches every name; otherwise it is a case-insensitive substring, e.g. q "SDF"
    // matches "upload.sdf".
    val like = "%" + Option(q).getOrElse("").toLowerCase + "%"
    (DB.query("select count(*) from process_record where lower(name) like ?", like)(_.getInt(1)).head,
      DB.query(columns + " where lower(name) like ? order by id desc limit ? offset ?", like, rows, (page - 1) * rows)(read))
  }

  private def store(p: ProcessRecord) = DB.update("update process_record set status = ?, done = ?, failed = ?, records = ?, messages = ? where id = ?",
    p.status, p.done, p.failed, p.records.mkString("\n"), p.messages.mkString("\n"), p.id)

  /** Starts a process that stores each item (which answers the uuid it made); a failed item does not stop the rest. */
  def start(name: String, items: Seq[() => String]): ProcessRecord = {
    val p = new ProcessRecord
    p.name = name
    p.id = DB.insert("insert into process_record (name, status, done, failed, records, messages, created) values (?, 'running', 0, 0, '', '', ?)",
      name, new java.sql.Timestamp(System.currentTimeMillis))
    Future {
      for ((item, i) <- items.zipWithIndex) {
        try {
          p.records.add(item())
          p.done += 1
        } catch {
          case e: Exception =>
            p.failed += 1
            // Newlines in the message are replaced so it stays one entry after the newline join; i
            // + 1 numbers the items from 1.
            p.messages.add("Record " + (i + 1) + ": " + String.valueOf(e.getMessage).replace('\n', ' '))
        }
        // Storing after each item lets readers follow progress; a failed item is only counted, and
        // the loop goes on.
        store(p)
      }
      p.status = "done"
      store(p)
    }
    p
  }
}
