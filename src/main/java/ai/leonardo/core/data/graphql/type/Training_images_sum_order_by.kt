/*
 * Only userLoraId may carry an Order_by here, Absent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Training_images_sum_order_by(
  val userLoraId: Optional<Order_by?> = Absent
)
