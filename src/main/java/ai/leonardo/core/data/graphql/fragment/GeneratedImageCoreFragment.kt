package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The data of the GraphQL fragment GeneratedImageCoreFragment, as GeneratedImageCoreFragmentImpl_ResponseAdapter reads it:
 * one class per object the fragment selects, a field nullable where the response may leave it null.
 */
data class GeneratedImageCoreFragment(
  val id: String,
  val url: String,
  val createdAt: String,
  val nsfw: Boolean,
  val user: User?,
  val motionMP4URL: String?,
  val `public`: Boolean?,
) : Fragment.Data {
  data class User(
    val id: String,
    val username: String?,
  )
}
