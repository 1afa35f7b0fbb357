package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so any subset can be passed by name.
 */
data class Collection_avg_order_by(
  val id: Optional<Order_by?> = Absent,
  val parentCollectionId: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent
)
