/*
 * JDBC helpers over the application's default database. Each call borrows one connection for its
 * whole run, binds positional parameters in order, and closes the connection afterwards. It
 * returns mapped rows, an update count or the first generated key.
 */
package ix.core.models

import java.sql.{Connection, PreparedStatement, ResultSet, Statement}
import scala.collection.mutable.ListBuffer

object DB {
  /**
   * The connection is closed even when f throws, so nothing f returns may still read from it;
   * query copies its rows into a list for this reason.
   */
  def withConnection[T](f: Connection => T): T = {
    val c = play.db.DB.getConnection()
    try f(c) finally c.close()
  }

  private def prepare(c: Connection, sql: String, params: Seq[Any], keys: Int = Statement.NO_GENERATED_KEYS): PreparedStatement = {
    val st = c.prepareStatement(sql, keys)
    // JDBC parameters are 1-based, so the first element of params fills the first ?.
    params.zipWithIndex.foreach { case (p, i) => st.setObject(i + 1, p) }
    st
  }

  def query[T](sql: String, params: Any*)(row: ResultSet => T): List[T] = withConnection { c =>
    val rs = prepare(c, sql, params).executeQuery()
    val out = ListBuffer[T]()
    while (rs.next()) out += row(rs)
    out.toList
  }

  def update(sql: String, params: Any*): Int = withConnection(prepare(_, sql, params).executeUpdate())

  def insert(sql: String, params: Any*): Long = withConnection { c =>
    val st = prepare(c, sql, params, Statement.RETURN_GENERATED_KEYS)
    st.executeUpdate()
    val keys = st.getGeneratedKeys
    keys.next()
    keys.getLong(1)
  }
}
