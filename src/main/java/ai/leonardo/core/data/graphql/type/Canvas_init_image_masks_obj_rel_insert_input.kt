/*
 * Wraps one required mask insert as a nested relationship value, and on_conflict is sent only when
 * present.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_init_image_masks_obj_rel_insert_input(
  val `data`: Canvas_init_image_masks_insert_input,
  val on_conflict: Optional<Canvas_init_image_masks_on_conflict?> = Absent
)
