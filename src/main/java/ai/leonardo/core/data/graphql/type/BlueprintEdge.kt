/*
 * Holds no instance state, and its companion exposes one z_2 built at class load.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class BlueprintEdge {
  companion object {
    val type = z_2.Builder(name = "BlueprintEdge").build()
  }
}
