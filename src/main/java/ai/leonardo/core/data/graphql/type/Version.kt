/*
 * Publishes a single ObjectType, built once with the companion and shared.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class Version {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Version").build()
  }
}
