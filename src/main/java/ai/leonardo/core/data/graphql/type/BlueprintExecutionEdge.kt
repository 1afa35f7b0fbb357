/*
 * Has no instance members, only a companion z_2 built once when the class loads.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class BlueprintExecutionEdge {
  companion object {
    val type = z_2.Builder(name = "BlueprintExecutionEdge").build()
  }
}
