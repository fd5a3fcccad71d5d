/*
 * Turns uploaded JSON or SD data into background load processes and shows their progress. loadJSON
 * and loadSDF each build a sequence of functions that save one record and return its uuid. They
 * pass these to ProcessRecord.start, then redirect to monitorProcess with the new process id. SD
 * loading spans two requests: uploadFile stores the bytes as a Payload and shows field statistics,
 * then loadSDF reads a payload back by id together with the posted mappings.
 */
package ix.ginas.controllers

import scala.collection.JavaConversions._
import com.fasterxml.jackson.databind.JsonNode
import play.mvc.{Http, Result}
import play.mvc.Results._
import ix.core.models.{Payload, ProcessRecord, Structure}
import ix.ginas.models.v1._
import ix.ginas.utils.GinasSDFUtils.GinasSDFExtractor
import ix.ginas.views.html
import ix.ncats.controllers.security.IxDeadboltHandler.restrict
import GinasApp.{field, notFoundPage}

object GinasLoad {
  /**
   * Role names given to restrict by every action here and by GinasFactory's edit and lock.
   */
  val Loaders = Seq("DataEntry", "Updater", "Admin")

  /** The name and bytes of the uploaded file, if one was sent. */
  def uploaded: Option[(String, Array[Byte])] = Option(Http.Context.current().request().body().asMultipartFormData())
    .flatMap(_.getFiles.find(_.getFile.length > 0)).map(f => f.getFilename -> java.nio.file.Files.readAllBytes(f.getFile.toPath))

  def load(): Result = restrict(Loaders: _*)(u => ok(html.load.render(null)))

  /** One record, an array of records, or one record a line; each item stores one record, unless another user holds its edit lock. */
  def jsonItems(text: String, user: String): Seq[() => String] = {
    // Nothing is parsed or stored until the process calls the returned function, so bad JSON
    // throws only inside its own item.
    val save = (json: String) => () => {
      val s = Substance.fromJson(json)
      Option(s.uuid).flatMap(id => Option(GinasFactory.locks.get(id))).filter(_ != user).foreach(holder => sys.error("Locked by " + holder))
      Substance.save(s)
      // The two-argument remove drops the lock only while this user holds it, so another user's
      // lock stays in place.
      GinasFactory.locks.remove(s.uuid, user)
      s.uuid
    }
    val parser = Substance.mapper.getFactory.createParser(text)
    // Trailing content after the first value, as with one record a line, makes this fail, and the
    // text then falls through to being split by line.
    scala.util.Try { val node = Substance.mapper.readTree[JsonNode](parser); if (parser.nextToken() != null) sys.error("more than one value"); node }.toOption match {
      case Some(array) if array.isArray => array.elements.toSeq.map(n => save(n.toString))
      case Some(node) => Seq(save(node.toString))
      case None => text.split("\n").toSeq.filter(_.trim.nonEmpty).map(save)
    }
  }

  def loadJSON(): Result = restrict(Loaders: _*) { u =>
    val file = uploaded
    // Sources are tried in this order: uploaded file, json form field, text body, JSON body.
    val text = file.map(f => new String(f._2, "UTF-8")).orElse(Option(field("json"))).orElse(Option(Http.Context.current().request().body().asText()))
      .orElse(Option(Http.Context.current().request().body().asJson()).map(_.toString)).getOrElse("")
    if (text.trim.isEmpty) badRequest(html.load.render("Nothing to load: send a JSON file or JSON text"))
    else redirect(routes.GinasLoad.monitorProcess(ProcessRecord.start("JSON " + file.map(_._1).getOrElse("text"), jsonItems(text, u.getIdentifier)).id.toString))
  }

  def uploadFile(): Result = restrict(Loaders: _*) { u =>
    uploaded.map { case (name, data) =>
      val payload = Payload.save(name, data)
      ok(html.admin.sdfimportmapping.render(payload, new GinasSDFExtractor(new String(data, "UTF-8")).getFieldStatistics))
    }.getOrElse(badRequest(html.load.render("Choose an SD file to upload")))
  }

  /** A chemical from an SD record: its molfile, and each mapped field ("field=name|code|note") as a name, a code or a note. */
  def chemicalOf(record: Map[String, String], mappings: Map[String, String]): ChemicalSubstance = {
    val c = new ChemicalSubstance
    c.substanceClass = "chemical"
    c.structure = new Structure
    // A record without #molfile throws here, and only the item being run fails.
    c.structure.molfile = record("#molfile")
    for ((path, target) <- mappings; value <- record.get(path)) target match {
      case "name" => c.names.add({ val n = new Name; n.name = value; n })
      // The SD field name serves as the code system.
      case "code" => c.codes.add({ val code = new Code; code.code = value; code.codeSystem = path; code })
      case "note" => c.notes.add({ val n = new Note; n.note = value; n })
      case _ =>
    }
    c
  }

  def loadSDF(payloadID: String): Result = restrict(Loaders: _*) { u =>
    scala.util.Try(Payload.find(payloadID.toLong)).toOption.flatMap(Option(_)).map { payload =>
      // Each "field=target" line becomes a pair. Lines without = are dropped, and a repeated field
      // keeps its last target, so "CAS = code" gives CAS -> code.
      val mappings = Option(field("mappings")).getOrElse("").split("\n").map(_.split("=", 2).map(_.trim)).collect { case Array(f, t) => f -> t }.toMap
      val items = new GinasSDFExtractor(new String(payload.data, "UTF-8")).records.map(r => () => Substance.save(chemicalOf(r, mappings)).uuid)
      redirect(routes.GinasLoad.monitorProcess(ProcessRecord.start("SDF " + payload.name, items).id.toString))
    }.getOrElse(notFoundPage("No uploaded file " + payloadID))
  }

  def jobs(q: String, rows: Int, page: Int): Result = restrict(Loaders: _*) { u =>
    val (total, list) = ProcessRecord.list(q, rows max 1, page max 1)
    // With rows 10, page 2 and total 25, 20 < 25 gives a next link to page 3, and page > 1 gives a
    // previous link.
    ok(html.monitor.render(list, false, if (page > 1) routes.GinasLoad.jobs(q, rows, page - 1).url else null, if (page * rows < total) routes.GinasLoad.jobs(q, rows, page + 1).url else null))
  }

  def monitorProcess(processID: String): Result = restrict(Loaders: _*) { u =>
    scala.util.Try(ProcessRecord.find(processID.toLong)).toOption.flatMap(Option(_)).map(p => ok(html.monitor.render(Seq(p), true, null, null)))
      .getOrElse(notFoundPage("No process " + processID))
  }
}
