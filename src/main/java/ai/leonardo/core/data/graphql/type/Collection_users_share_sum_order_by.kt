package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Fields default to Absent, which is distinct from an explicit null.
 */
data class Collection_users_share_sum_order_by(
  val collectionId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent
)
