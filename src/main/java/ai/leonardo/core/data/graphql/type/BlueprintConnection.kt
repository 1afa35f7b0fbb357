/*
 * Companion exposes a single z_2, which is initialised once when the class first loads.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class BlueprintConnection {
  companion object {
    val type = z_2.Builder(name = "BlueprintConnection").build()
  }
}
