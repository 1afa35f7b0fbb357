/*
 * Identifies one image by id and InitImageType; both fields are required.
 */
package ai.leonardo.core.data.graphql.type

data class ImageInput(
  val id: String,
  val type: InitImageType,
)
