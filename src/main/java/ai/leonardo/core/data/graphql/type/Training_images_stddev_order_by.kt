/*
 * Carries one optional Order_by value for userLoraId, Absent and unsent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Training_images_stddev_order_by(
  val userLoraId: Optional<Order_by?> = Absent
)
