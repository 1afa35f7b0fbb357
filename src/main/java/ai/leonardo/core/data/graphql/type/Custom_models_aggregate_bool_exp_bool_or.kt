package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only arguments and predicate must be given; distinct and filter fall back to c0_2.b.
 */
data class Custom_models_aggregate_bool_exp_bool_or(
   val arguments: Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns,
   val distinct: e0_2<Any> = c0_2.b,
   val filter: e0_2<Any> = c0_2.b,
   val predicate: Boolean_comparison_exp
)
