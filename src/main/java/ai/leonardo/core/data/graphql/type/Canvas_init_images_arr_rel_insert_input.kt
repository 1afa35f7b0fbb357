package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting array relation for table "canvas_init_images"
 */
data class Canvas_init_images_arr_rel_insert_input(
  val `data`: List<Canvas_init_images_insert_input>,
  val on_conflict: Optional<Canvas_init_images_on_conflict?> = Absent
)
