package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Both fields have defaults, so either column, both or neither may be set.
 */
data class Follows_min_order_by(val followerId: e0_2<order_by?> = c0_2.b, val followingId: e0_2<order_by?> = c0_2.b)
