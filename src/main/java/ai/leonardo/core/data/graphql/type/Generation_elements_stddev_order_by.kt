/*
 * Holds optional sort directions for ordering by stddev aggregate over five columns, and
 * generationId is not among them. Fields that are not set stay Absent and are omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_elements_stddev_order_by(
  val id: e0_2<Order_by?> = c0_2,
  val loraId: e0_2<Order_by?> = c0_2,
  val orderApplied: e0_2<Order_by?> = c0_2,
  val userLoraId: e0_2<Order_by?> = c0_2,
  val weightApplied: e0_2<Order_by?> = c0_2
)
