package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * The predicate takes a Float8 comparison, and arguments must name two columns.
 */
data class Custom_models_aggregate_bool_exp_corr(
   val arguments: Custom_models_aggregate_bool_exp_corr_arguments,
   val distinct: e0_2<Any> = c0_2.b,
   val filter: e0_2<Any> = c0_2.b,
   val predicate: Float8_comparison_exp
)
