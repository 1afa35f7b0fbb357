/*
 * Holds the schema descriptor for the GraphQL object type RestoreAccountOutput.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class RestoreAccountOutput {
  companion object {
    val type : z_2 = z_2.Builder(name = "RestoreAccountOutput").build()
  }
}
