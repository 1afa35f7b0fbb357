/*
 * Wraps a single userLoraId Order_by, left Absent so it is omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Training_images_stddev_pop_order_by(
  val userLoraId: Optional<Order_by?> = Absent
)
