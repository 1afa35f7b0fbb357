package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The constructor accepts an empty data list; on_conflict defaults to Absent.
 */
data class Generated_image_category_arr_rel_insert_input(
  val `data`: List<Generated_image_category_insert_input>,

  val on_conflict: Optional<Generated_image_category_on_conflict?> = Absent,
)
