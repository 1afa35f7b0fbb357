package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data is required and can hold several rows. on_conflict defaults to Absent.
 */
data class Image_categories_arr_rel_insert_input(
  val data: List<Image_categories_insert_input>,
  val on_conflict: Optional<Image_categories_on_conflict?> = Absent,
)
