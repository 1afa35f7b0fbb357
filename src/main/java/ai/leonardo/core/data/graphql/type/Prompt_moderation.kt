package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Carries no fields of its own; only the companion type value is exposed.
 */
class Prompt_moderation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "prompt_moderation").build()
  }
}
