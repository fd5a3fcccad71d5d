package ix.core.models

import java.sql.{Connection, ResultSet}
import scala.collection.mutable.ListBuffer

object DB {
  def withConnection[T](f: Connection => T): T = {
    val c = play.db.DB.getConnection()
    try f(c) finally c.close()
  }

  def query[T](sql: String, params: Any*)(row: ResultSet => T): List[T] = withConnection { c =>
    val st = c.prepareStatement(sql)
    params.zipWithIndex.foreach { case (p, i) => st.setObject(i + 1, p) }
    val rs = st.executeQuery()
    val out = ListBuffer[T]()
    while (rs.next()) out += row(rs)
    out.toList
  }

  def update(sql: String, params: Any*): Int = withConnection { c =>
    val st = c.prepareStatement(sql)
    params.zipWithIndex.foreach { case (p, i) => st.setObject(i + 1, p) }
    st.executeUpdate()
  }

  def insert(sql: String, params: Any*): Long = withConnection { c =>
    val st = c.prepareStatement(sql, java.sql.Statement.RETURN_GENERATED_KEYS)
    params.zipWithIndex.foreach { case (p, i) => st.setObject(i + 1, p) }
    st.executeUpdate()
    val keys = st.getGeneratedKeys
    keys.next()
    keys.getLong(1)
  }
}
