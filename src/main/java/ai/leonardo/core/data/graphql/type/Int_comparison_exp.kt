package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * _in and _nin take lists of non-null values, and _is_null alone is typed Boolean.
 */
data class Int_comparison_exp(
            val _eq: e0_2<Any?> = c0_2.b,
            val _gt: e0_2<Any?> = c0_2.b,
            val _gte: e0_2<Any?> = c0_2.b,
            val _in: e0_2<List<Any>?> = c0_2.b,
            val _is_null: e0_2<Boolean?> = c0_2.b,
            val _lt: e0_2<Any?> = c0_2.b,
            val _lte: e0_2<Any?> = c0_2.b,
            val _neq: e0_2<Any?> = c0_2.b,
            val _nin: e0_2<List<Any>?> = c0_2.b
)
