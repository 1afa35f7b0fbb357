/*
 * Optional sort directions for categoryId and loraId; a field left at Absent is omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Loras_categories_variance_order_by(
  val categoryId: e0_2<Order_by?> = c0_2,
  val loraId: e0_2<Order_by?> = c0_2,
)
