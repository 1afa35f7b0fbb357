package ai.leonardo.core.data.graphql.type

import rn.z_2

/**
 * Has no instance fields; only the companion's shared type value.
 */
class CreateGenerationResponse {
  companion object {
    val type: z_2 = z_2()
  }
}
