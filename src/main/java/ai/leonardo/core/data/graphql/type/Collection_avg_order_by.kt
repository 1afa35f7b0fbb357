package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so any subset can be passed by name.
 */
data class Collection_avg_order_by(
  val id: e0_2<Order_by?> = c0_2,
  val parentCollectionId: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2
)
