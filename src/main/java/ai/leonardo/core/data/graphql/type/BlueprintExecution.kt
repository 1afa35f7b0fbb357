/*
 * Empty class with only a companion ObjectType, which is initialised when the class first loads.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class BlueprintExecution {
  companion object {
    val type = ObjectType.Builder(name = "BlueprintExecution").build()
  }
}
