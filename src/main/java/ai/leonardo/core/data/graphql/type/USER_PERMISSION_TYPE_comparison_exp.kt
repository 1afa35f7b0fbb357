package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every operator defaults to c0_2.b, so callers pass only the operators they need by name.
 */
data class USER_PERMISSION_TYPE_comparison_exp(
    val _eq: e0_2<Any?> = c0_2.b,
    val _gt: e0_2<Any?> = c0_2.b,
    val _gte: e0_2<Any?> = c0_2.b,
    val _in: e0_2<Any?> = c0_2.b,
    val _is_null: e0_2<Any?> = c0_2.b,
    val _lt: e0_2<Any?> = c0_2.b,
    val _lte: e0_2<Any?> = c0_2.b,
    val _neq: e0_2<Any?> = c0_2.b,
    val _nin: e0_2<Any?> = c0_2.b
)
