/*
 * Holds one optional ordering for seed, left Absent and unsent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_temp_images_stddev_order_by(
  val seed: Optional<Order_by?> = Absent
)
