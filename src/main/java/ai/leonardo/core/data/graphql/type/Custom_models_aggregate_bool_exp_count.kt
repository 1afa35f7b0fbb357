package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Unlike the other aggregates, arguments may be omitted here too; only predicate is required.
 */
data class Custom_models_aggregate_bool_exp_count(
   val arguments: e0_2<Any> = c0_2.b,
   val distinct: e0_2<Any> = c0_2.b,
   val filter: e0_2<Any> = c0_2.b,
   val predicate: Int_comparison_exp
)
