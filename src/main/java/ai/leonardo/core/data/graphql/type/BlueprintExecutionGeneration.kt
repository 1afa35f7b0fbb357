/*
 * Empty class whose companion exposes one ObjectType, initialised once at class load.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class BlueprintExecutionGeneration {
  companion object {
    val type = ObjectType.Builder(name = "BlueprintExecutionGeneration").build()
  }
}
