/*
 * Gives the name of a model version (v1, v2, or the name the server sent for a version this one
 * does not know), which NamedItem computes lazily.
 */
package app.dispatch5

import app.generation5.FutureVersion
import app.generation5.ModelVersionV1
import app.generation5.ModelVersionV2
import app.generation5.NamedItem

/**
 * Returns the version name of [payload], a [NamedItem]; formerly kind 23 of [TaskInvoker]. A
 * version this one does not know keeps the name the server sent.
 */
class VersionNameInvoker(val payload: Any?) : Function0<Any?> {
  override fun invoke(): Any? {
        val version: NamedItem = this.payload as NamedItem
        val name: String
        if (version is ModelVersionV1) {
          name = "v1"
        } else if (version is ModelVersionV2) {
          name = "v2"
        } else {
          if (version !is FutureVersion) {
            throw NoWhenBranchMatchedException()
          }

          name = version.version
        }

        return name
  }
}
