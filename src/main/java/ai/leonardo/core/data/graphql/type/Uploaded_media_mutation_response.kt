package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * response of any mutation on the table "uploaded_media"
 */
class Uploaded_media_mutation_response {
  companion object {
    /**
     * Created once when the companion initialises; every reader gets this same ObjectType instance.
     */
    val type: ObjectType = ObjectType.Builder(name = "uploaded_media_mutation_response").build()
  }
}
