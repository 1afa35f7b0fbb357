package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

/**
 * response of any mutation on the table "moderation_review"
 */
class Moderation_review_mutation_response {
  companion object {
    /**
     * Created once when the class loads and shared by all callers.
     */
    val type: z_2 = z_2.Builder(name = "moderation_review_mutation_response").build()
  }
}
