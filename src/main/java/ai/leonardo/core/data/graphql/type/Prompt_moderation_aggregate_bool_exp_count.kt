package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate is required here. Arguments, distinct and filter default to Absent.
 */
data class Prompt_moderation_aggregate_bool_exp_count(
    val arguments: Optional<List<Prompt_moderation_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Prompt_moderation_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
)
