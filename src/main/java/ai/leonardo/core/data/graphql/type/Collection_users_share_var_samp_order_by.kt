package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Omitted fields stay Absent, unlike fields explicitly set to null.
 */
data class Collection_users_share_var_samp_order_by(
  val collectionId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent
)
