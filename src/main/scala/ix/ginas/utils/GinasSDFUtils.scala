/*
 * Splits SD file text into records, each a molfile plus its named data fields, then sums up each
 * field across all records so the load page can offer a mapping per field.
 */
package ix.ginas.utils

import java.util.{List => JList}
import scala.beans.BeanProperty
import scala.collection.JavaConversions._

object GinasSDFUtils {
  /** Reads the records of an SD file: each its molfile ("#molfile") and its data fields. */
  class GinasSDFExtractor(text: String) {
    /**
     * Carriage returns are removed first so that "$$$$" lines and field values split on bare
     * newlines; blank pieces, such as the one after the final "$$$$", are dropped.
     */
    val records: Seq[Map[String, String]] = text.replace("\r", "").split("""(?m)^\$\$\$\$.*\n?""").toSeq.filter(_.trim.nonEmpty).map { rec =>
      val end = rec.indexOf("M  END")
      // "M  END" is six characters long, so the molfile keeps its end line; a record without it is
      // all molfile and has no fields.
      val (mol, data) = if (end < 0) (rec, "") else rec.splitAt(end + 6)
      val fields = """(?m)^>.*?<([^>]+)>.*\n((?:.+\n?)*)""".r.findAllMatchIn(data).map(m => m.group(1) -> m.group(2).trim)
      Map("#molfile" -> mol) ++ fields
    }

    def getFieldStatistics: JList[GinasSDFExtractor.FieldStatistics] =
      // Paths come in first-seen order, with "#molfile" among them; count is the number of records
      // holding the path, and examples are its first three distinct values.
      records.flatMap(_.keys).distinct.map { path =>
        val values = records.flatMap(_.get(path))
        new GinasSDFExtractor.FieldStatistics(path, values.size, values.distinct.take(3))
      }
  }

  object GinasSDFExtractor {
    class FieldStatistics(@BeanProperty val path: String, @BeanProperty val count: Int, @BeanProperty val examples: JList[String])
  }
}
