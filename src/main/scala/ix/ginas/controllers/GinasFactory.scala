package ix.ginas.controllers

import play.mvc.Result
import GinasApp.later

object GinasFactory {
  def edit(name: String, kind: String): Result = later("Editing")

  def validateChemicalDuplicates(): Result = later("Duplicate check")

  def lock(uuid: String): Result = later("Edit locks")
}
