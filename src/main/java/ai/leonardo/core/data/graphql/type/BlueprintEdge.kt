/*
 * Holds no instance state, and its companion exposes one ObjectType built at class load.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class BlueprintEdge {
  companion object {
    val type = ObjectType.Builder(name = "BlueprintEdge").build()
  }
}
