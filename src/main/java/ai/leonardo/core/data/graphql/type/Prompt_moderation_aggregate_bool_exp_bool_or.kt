package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only arguments and predicate have no default, so every construction must supply both. The other
 * fields start as c0_2.
 */
data class Prompt_moderation_aggregate_bool_exp_bool_or(
    val arguments: Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_or_arguments_columns,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<Prompt_moderation_bool_exp?> = c0_2,
    val predicate: Boolean_comparison_exp
)
