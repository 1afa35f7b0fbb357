/*
 * Holds a blueprint thumbnail's url and name as non-null strings.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment

data class BlueprintThumbnailFragment(
  val url: String,
  val name: String,
) : Fragment.Data
