/*
 * Empty class with only a companion z_2, which is initialised when the class first loads.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class BlueprintExecution {
  companion object {
    val type = z_2.Builder(name = "BlueprintExecution").build()
  }
}
