/*
 * Has no instance members, only a companion ObjectType built once when the class loads.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class BlueprintExecutionEdge {
  companion object {
    val type = ObjectType.Builder(name = "BlueprintExecutionEdge").build()
  }
}
