/*
 * Empty class whose companion exposes one z_2, initialised once at class load.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class BlueprintExecutionGeneration {
  companion object {
    val type = z_2.Builder(name = "BlueprintExecutionGeneration").build()
  }
}
