/*
 * Exposes only the Apollo ObjectType describing GetRandomUsernameOutputEntity, and the class has
 * no instance members.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class GetRandomUsernameOutputEntity {
  companion object {
    val type = ObjectType.Builder(name = "GetRandomUsernameOutputEntity").build()
  }
}
