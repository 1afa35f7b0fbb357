package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * arguments and predicate are required; distinct and filter default to Absent.
 */
data class Prompt_moderation_aggregate_bool_exp_bool_and(
  val arguments: Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Prompt_moderation_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp,
)
