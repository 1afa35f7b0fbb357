/*
 * Describes a count condition built from optional columns, a distinct flag and a row filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * predicate has no default, so every instance must supply the comparison applied to the count.
 */
data class Gpt_prompts_aggregate_bool_exp_count(
        val arguments: Optional<List<Gpt_prompts_select_column>?> = Absent,
        val distinct: Optional<Boolean?> = Absent,
        val filter: Optional<Gpt_prompts_bool_exp?> = Absent,
        val predicate: Int_comparison_exp
)
