/*
 * Companion object supplies a single ObjectType, created once at class load, and the class has no
 * members.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class BlueprintExecutionConnection {
  companion object {
    val type = ObjectType.Builder(name = "BlueprintExecutionConnection").build()
  }
}
