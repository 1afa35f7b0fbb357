/*
 * Describes the GraphQL object type SchemaVersion by name only, built once.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class SchemaVersion {
  companion object {
    val type: z_2 = z_2.Builder(name = "SchemaVersion").build()
  }
}
