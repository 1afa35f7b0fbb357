package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * arguments and predicate are required; distinct and filter default to c0_2.b.
 */
data class Prompt_moderation_aggregate_bool_exp_bool_and(
  val arguments: Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: e0_2<*> = c0_2.b,
  val filter: e0_2<*> = c0_2.b,
  val predicate: Boolean_comparison_exp,
)
