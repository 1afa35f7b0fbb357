package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All three fields default to Absent, so a no-argument constructor call is valid.
 */
data class Blocked_users_aggregate_order_by(
    val count: Optional<Order_by?> = Absent,
    val max: Optional<Blocked_users_max_order_by?> = Absent,
    val min: Optional<Blocked_users_min_order_by?> = Absent
)
