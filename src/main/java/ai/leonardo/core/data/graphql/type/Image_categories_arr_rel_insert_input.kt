package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data is required and can hold several rows. on_conflict defaults to c0_2.
 */
data class Image_categories_arr_rel_insert_input(
  val data: List<Image_categories_insert_input>,
  val on_conflict: e0_2<Image_categories_on_conflict?> = c0_2,
)
