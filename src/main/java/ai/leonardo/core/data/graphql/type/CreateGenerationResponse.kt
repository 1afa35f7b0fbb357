/*
 * Exposes only the Apollo ObjectType descriptor for CreateGenerationResponse, built once in a
 * companion object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class CreateGenerationResponse {
  companion object {
    val type: z_2 = z_2.Builder(name = "CreateGenerationResponse").build()
  }
}
