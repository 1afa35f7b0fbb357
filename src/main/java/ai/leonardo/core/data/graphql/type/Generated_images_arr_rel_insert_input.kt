package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only data is required, and it may be an empty list; on_conflict defaults to Absent.
 */
data class Generated_images_arr_rel_insert_input(
  val `data`: List<Generated_images_insert_input>,
  val on_conflict: Optional<Generated_images_on_conflict?> = Absent,
)
