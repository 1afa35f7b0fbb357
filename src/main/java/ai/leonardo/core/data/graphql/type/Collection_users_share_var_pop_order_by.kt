package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Both fields default to Absent, not to an explicit null.
 */
data class Collection_users_share_var_pop_order_by(
  val collectionId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent
)
