package ix.ginas.controllers

import play.mvc.Result
import GinasApp.later

object GinasLoad {
  def load(): Result = later("Loading data")

  def loadJSON(): Result = later("Loading data")

  def uploadFile(): Result = later("Loading data")

  def loadSDF(payloadID: String): Result = later("Loading data")

  def jobs(q: String, rows: Int, page: Int): Result = later("Loading data")

  def monitorProcess(processID: String): Result = later("Loading data")
}
