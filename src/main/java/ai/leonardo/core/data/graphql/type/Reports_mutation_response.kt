package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Has no instance members; the companion holds one shared type value.
 */
class Reports_mutation_response {
  companion object {
    val type : ObjectType = ObjectType.Builder(name = "reports_mutation_response").build()
  }
}
