/*
 * Builds GET calls for static asset URLs by joining the route prefix, the default prefix,
 * "assets/" and the file name as rendered by its String path binder.
 */
package controllers

import ix.ginas.Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc.{Call, PathBindable}

object routes {
  class ReverseAssets {
    def at(file: String): Call = Call("GET", _prefix + { _defaultPrefix } + "assets/" + implicitly[PathBindable[String]].unbind("file", file))
  }

  val Assets = new ReverseAssets
}
