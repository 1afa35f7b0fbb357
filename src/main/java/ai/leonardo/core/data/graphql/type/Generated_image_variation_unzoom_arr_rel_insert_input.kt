package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting array relation for table "generated_image_variation_unzoom"
 */
data class Generated_image_variation_unzoom_arr_rel_insert_input(
  val data: List<Generated_image_variation_unzoom_insert_input>,
  val on_conflict: e0_2<Generated_image_variation_unzoom_on_conflict?> = c0_2,
)
