/*
 * Holds an image fragment: its type name, optional final size, a list of like entries that each
 * name an image id, and a nested unauthenticated fragment.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment.Data

data class GeneratedImageFragment(
  val __typename: String,
  val finalWidth: Int?,
  val finalHeight: Int?,
  val isLiked: List<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment.IsLiked>,
  val generatedImageFragment_Unauthenticated: ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
) : Data {
  data class IsLiked(
    val generatedImageId: String
  )
}
