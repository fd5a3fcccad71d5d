/*
 * Named binary payloads in the payload table: save inserts the data and returns it with the row's
 * generated id, and find answers null when no row has the id.
 */
package ix.core.models

import scala.beans.BeanProperty

class Payload(@BeanProperty val id: Long, @BeanProperty val name: String, val data: Array[Byte])

object Payload {
  def save(name: String, data: Array[Byte]) = new Payload(DB.insert("insert into payload (name, data) values (?, ?)", name, data), name, data)

  def find(id: Long): Payload = DB.query("select name, data from payload where id = ?", id)(rs => new Payload(id, rs.getString(1), rs.getBytes(2))).headOption.orNull
}
