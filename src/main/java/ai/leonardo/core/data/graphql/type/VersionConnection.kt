/*
 * Carries no instance state; it exposes only its companion's ObjectType, created once.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * The connection type for Version.
 */
class VersionConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VersionConnection").build()
  }
}
