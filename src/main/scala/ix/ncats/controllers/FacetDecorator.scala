package ix.ncats.controllers

import play.api.libs.json.Json

/** A facet with its values' counts, and which of its values are ticked ("name/value"). */
class FacetDecorator(val name: String, val values: Seq[(String, Int)], val selected: Seq[String]) {
  def json = Json.stringify(Json.obj("name" -> name, "values" -> values.map { case (label, count) =>
    Json.obj("label" -> label, "count" -> count, "checked" -> selected.contains(name + "/" + label))
  }))
}
