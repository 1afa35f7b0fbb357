/*
 * Holds the blueprint generation fragment's fields: name, akUUID and description are required,
 * other fields nullable; each thumbnail pairs its __typename with nested
 * BlueprintThumbnailFragment data.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment.Data as s_2

data class BlueprintGenerationFragment(
  val name: String,
  val akUUID: String,
  val description: String,
  val accessTier: AccessTier?,
  val thumbnails: List<Thumbnail>?,
  val categories: List<Category>?,
  val user: User?,
) : s_2 {
  data class AccessTier(
    val name: String,
  )

  data class Thumbnail(
    val __typename: String,
    val blueprintThumbnailFragment: BlueprintThumbnailFragment,
  )

  data class Category(
    val name: String,
  )

  data class User(
    val id: String,
    val username: String?,
  )
}
