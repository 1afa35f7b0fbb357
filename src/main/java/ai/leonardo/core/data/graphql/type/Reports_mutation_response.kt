/*
 * Describes the GraphQL object type reports_mutation_response as a named schema descriptor.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class Reports_mutation_response {
  companion object {
    val type : z_2 = z_2.Builder(name = "reports_mutation_response").build()
  }
}
