package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only data is required, and it may be an empty list; on_conflict defaults to c0_2.
 */
data class Generated_images_arr_rel_insert_input(
  val `data`: List<Generated_images_insert_input>,
  val on_conflict: e0_2<Generated_images_on_conflict?> = c0_2,
)
