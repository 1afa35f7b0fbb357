/*
 * Empty class whose companion only holds a z_2, created once at class load.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class BlueprintAccessTier {
  companion object {
    val type = z_2.Builder(name = "BlueprintAccessTier").build()
  }
}
