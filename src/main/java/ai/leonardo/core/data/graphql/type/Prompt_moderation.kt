/*
 * Holds only the GraphQL object type, named in lowercase prompt_moderation.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class Prompt_moderation {
  companion object {
    val type: z_2 = z_2.Builder(name = "prompt_moderation").build()
  }
}
