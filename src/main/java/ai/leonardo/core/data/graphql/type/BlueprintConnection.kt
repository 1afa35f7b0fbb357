/*
 * Companion exposes a single z_2, which is initialised once when the class first loads.
 */
package ai.leonardo.core.data.graphql.type

import xn.z_2

class BlueprintConnection {
  companion object {
    val type = z_2()
  }
}
