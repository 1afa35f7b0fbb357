package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Has no instance fields; only the companion's shared type value.
 */
class CreateGenerationResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CreateGenerationResponse").build()
  }
}
