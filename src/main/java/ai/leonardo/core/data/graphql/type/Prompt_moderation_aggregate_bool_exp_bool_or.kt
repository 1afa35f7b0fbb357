package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only arguments and predicate have no default, so every construction must supply both. The other
 * fields start as Absent.
 */
data class Prompt_moderation_aggregate_bool_exp_bool_or(
    val arguments: Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_or_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Prompt_moderation_bool_exp?> = Absent,
    val predicate: Boolean_comparison_exp
)
