/*
 * Empty class whose companion holds a z_2 and two g_2 values, created once at class load.
 */
package ai.leonardo.core.data.graphql.type

import xn.g_2
import xn.z_2

class Blueprint {
  companion object {
    val type = z_2()

    val __versions_first = g_2()

    val __versions_where = g_2()
  }
}
