package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting array relation for table "generated_image_variation_motion"
 * @param data the rows to be inserted
 * @param on_conflict on conflict condition
 */
data class Generated_image_variation_motion_arr_rel_insert_input(
  val `data`: List<Generated_image_variation_motion_insert_input>,
  val on_conflict: Optional<Generated_image_variation_motion_on_conflict?> = Absent,
)
