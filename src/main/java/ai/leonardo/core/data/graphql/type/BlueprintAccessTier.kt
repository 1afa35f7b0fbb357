/*
 * Empty class whose companion only holds a ObjectType, created once at class load.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class BlueprintAccessTier {
  companion object {
    val type = ObjectType.Builder(name = "BlueprintAccessTier").build()
  }
}
