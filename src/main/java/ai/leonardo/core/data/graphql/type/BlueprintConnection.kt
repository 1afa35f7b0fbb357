/*
 * Companion exposes a single ObjectType, which is initialised once when the class first loads.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class BlueprintConnection {
  companion object {
    val type = ObjectType.Builder(name = "BlueprintConnection").build()
  }
}
