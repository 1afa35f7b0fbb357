package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All three fields default to c0_2, so a no-argument constructor call is valid.
 */
data class Blocked_users_aggregate_order_by(
    val count: e0_2<Order_by?> = c0_2,
    val max: e0_2<Blocked_users_max_order_by?> = c0_2,
    val min: e0_2<Blocked_users_min_order_by?> = c0_2
)
