/*
 * Like the stddev ordering input, carries only seed, defaulting to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_temp_images_stddev_pop_order_by(
  val seed: Optional<Order_by?> = Absent
)
