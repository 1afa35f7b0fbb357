package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The data of the GraphQL fragment ElementFragment, as ElementFragmentImpl_ResponseAdapter reads it:
 * one class per object the fragment selects, a field nullable where the response may leave it null.
 */
data class ElementFragment(
  val akUUID: String,
  val name: String,
  val urlImage: String?,
  val baseModel: String,
  val weightDefault: Double?,
  val weightMin: Double?,
  val weightMax: Double?,
  val videoUrl: String?,
  val description: String?,
) : Fragment.Data
