/*
 * Companion object supplies a single z_2, created once at class load, and the class has no
 * members.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class BlueprintExecutionConnection {
  companion object {
    val type = z_2.Builder(name = "BlueprintExecutionConnection").build()
  }
}
