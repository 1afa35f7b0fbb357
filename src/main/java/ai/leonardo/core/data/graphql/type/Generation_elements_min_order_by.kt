/*
 * Holds an optional sort direction for each of six columns, for ordering by their min aggregate.
 * Any field not set stays Absent and is not sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_elements_min_order_by(
  val generationId: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val loraId: e0_2<Order_by?> = c0_2,
  val orderApplied: e0_2<Order_by?> = c0_2,
  val userLoraId: e0_2<Order_by?> = c0_2,
  val weightApplied: e0_2<Order_by?> = c0_2
)
