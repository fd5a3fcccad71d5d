/*
 * Export records are kept in the export_record table, each with the file it writes. start inserts
 * a running row and then writes the items on another thread. Before each item, write re-reads the
 * row's status, so a setStatus to cancelled from another request stops it. It marks the row done
 * only if the row was still running.
 */
package ix.core.models

import java.io.File
import scala.beans.BeanProperty
import scala.concurrent.Future
import play.api.libs.concurrent.Execution.Implicits.defaultContext

/** A user's export of a result set to a file, written in the background. */
class ExportRecord {
  @BeanProperty var id: Long = _
  @BeanProperty var username: String = _
  @BeanProperty var format: String = _
  @BeanProperty var status: String = "running"
  @BeanProperty var created: java.util.Date = _
  /**
   * The file sits in the folder named by ginas.exports.folder and takes its name from id and
   * format, e.g. id 7 as json gives export-7.json, so id must be set before the file is used.
   */
  def file = new File(play.Play.application().configuration().getString("ginas.exports.folder"), "export-" + id + "." + format)
}

object ExportRecord {
  private val columns = "select id, username, format, status, created from export_record"

  private def read(rs: java.sql.ResultSet) = {
    val e = new ExportRecord
    e.id = rs.getLong(1)
    e.username = rs.getString(2)
    e.format = rs.getString(3)
    e.status = rs.getString(4)
    e.created = rs.getTimestamp(5)
    e
  }

  def find(id: Long, username: String): ExportRecord = DB.query(columns + " where id = ? and username = ?", id, username)(read).headOption.orNull

  def list(username: String, rows: Int, page: Int): List[ExportRecord] =
    // Pages count from 1: page 2 of 16 rows skips the 16 newest exports.
    DB.query(columns + " where username = ? order by id desc limit ? offset ?", username, rows, (page - 1) * rows)(read)

  def setStatus(e: ExportRecord, status: String) = {
    e.status = status
    DB.update("update export_record set status = ? where id = ?", status, e.id)
  }

  /** Writes each item's text to the export's file; it stops when the export is cancelled. */
  def write(e: ExportRecord, items: Seq[() => String]) {
    e.file.getParentFile.mkdirs()
    val out = new java.io.PrintWriter(e.file, "UTF-8")
    try items.iterator.takeWhile(_ => DB.query("select status from export_record where id = ?", e.id)(_.getString(1)).head == "running").foreach(i => out.print(i()))
    finally out.close()
    // The status condition keeps a cancelled export cancelled rather than done.
    DB.update("update export_record set status = 'done' where id = ? and status = 'running'", e.id)
  }

  def start(username: String, format: String, items: Seq[() => String]): ExportRecord = {
    val e = new ExportRecord
    e.username = username
    e.format = format
    e.created = new java.sql.Timestamp(System.currentTimeMillis)
    // The row is inserted before the background write starts, so the file name and the status
    // check already have an id.
    e.id = DB.insert("insert into export_record (username, format, status, created) values (?, ?, 'running', ?)", username, format, e.created)
    Future(write(e, items))
    e
  }

  def remove(e: ExportRecord) = {
    e.file.delete()
    DB.update("delete from export_record where id = ?", e.id)
  }
}
