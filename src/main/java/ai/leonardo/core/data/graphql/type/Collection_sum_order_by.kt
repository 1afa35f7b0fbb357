/*
 * Ordering input by the sum of id, parentCollectionId and teamId; every field starts Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Collection_sum_order_by(
  val id: Optional<Order_by?> = Optional.Absent,
  val parentCollectionId: Optional<Order_by?> = Optional.Absent,
  val teamId: Optional<Order_by?> = Optional.Absent,
)
