/*
 * Input holding an optional ordering for seed, which defaults to Absent when unset.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Canvas_temp_images_var_pop_order_by(
  val seed: Optional<Any?> = Absent
)
