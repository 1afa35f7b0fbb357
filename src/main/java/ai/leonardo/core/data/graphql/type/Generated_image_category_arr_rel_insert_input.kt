package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * The constructor accepts an empty data list; on_conflict defaults to c0_2.
 */
data class Generated_image_category_arr_rel_insert_input(
  val `data`: List<Generated_image_category_insert_input>,

  val on_conflict: e0_2<Generated_image_category_on_conflict?> = c0_2,
)
