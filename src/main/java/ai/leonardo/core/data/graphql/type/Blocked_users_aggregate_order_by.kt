package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All three fields default to c0_2.b, so a no-argument constructor call is valid.
 */
data class Blocked_users_aggregate_order_by(
    val count: e0_2<Any?> = c0_2.b,
    val max: e0_2<Blocked_users_max_order_by?> = c0_2.b,
    val min: e0_2<Blocked_users_min_order_by?> = c0_2.b
)
