package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * predicate has no default and must always be supplied; the other three may be omitted.
 */
data class Blocked_users_aggregate_bool_exp_count(
    val arguments: e0_2<List<String>?> = c0_2.b,
    val distinct: e0_2<Boolean?> = c0_2.b,
    val filter: e0_2<Blocked_users_bool_exp?> = c0_2.b,
    val predicate: Int_comparison_exp
)
