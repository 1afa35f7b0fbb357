package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

/**
 * response of any mutation on the table "uploaded_media"
 */
class Uploaded_media_mutation_response {
  companion object {
    /**
     * Created once when the companion initialises; every reader gets this same z_2 instance.
     */
    val type: z_2 = z_2.Builder(name = "uploaded_media_mutation_response").build()
  }
}
