package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field has a default, so an instance can be built with no arguments; values are typed Any?,
 * so nothing is checked at compile time.
 */
data class User_feature_discount_aggregate_order_by(
    val avg: e0_2<Any?> = c0_2.b,
    val count: e0_2<Any?> = c0_2.b,
    val max: e0_2<Any?> = c0_2.b,
    val min: e0_2<Any?> = c0_2.b,
    val stddev: e0_2<Any?> = c0_2.b,
    val stddev_pop: e0_2<Any?> = c0_2.b,
    val stddev_samp: e0_2<Any?> = c0_2.b,
    val sum: e0_2<Any?> = c0_2.b,
    val var_pop: e0_2<Any?> = c0_2.b,
    val var_samp: e0_2<Any?> = c0_2.b,
    val variance: e0_2<Any?> = c0_2.b,
)
