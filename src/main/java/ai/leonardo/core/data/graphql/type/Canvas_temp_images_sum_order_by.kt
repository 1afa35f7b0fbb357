/*
 * Input holding an optional ordering for seed, which defaults to Absent when unset.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_temp_images_sum_order_by(
  val seed: Optional<Order_by?> = Absent
)
