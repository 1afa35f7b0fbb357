package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each operator defaults to c0_2.b, so a caller passes only the comparisons it wants.
 */
data class Bigint_comparison_exp(
    val _eq: e0_2<Any?> = c0_2.b,
    val _gt: e0_2<Any?> = c0_2.b,
    val _gte: e0_2<Any?> = c0_2.b,
    val _in: e0_2<List<*>?> = c0_2.b,
    val _is_null: e0_2<Boolean?> = c0_2.b,
    val _lt: e0_2<Any?> = c0_2.b,
    val _lte: e0_2<Any?> = c0_2.b,
    val _neq: e0_2<Any?> = c0_2.b,
    val _nin: e0_2<List<*>?> = c0_2.b
)
