/*
 * Holds no data of its own, only one shared ObjectType.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * An edge in a connection.
 */
class VersionEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VersionEdge").build()
  }
}
