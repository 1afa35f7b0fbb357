package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Only predicate must be given; arguments, distinct and filter default to Absent.
 */
data class Gpt_prompts_aggregate_bool_exp_count(
        val arguments: Optional<*> = Absent,
        val distinct: Optional<*> = Absent,
        val filter: Optional<*> = Absent,
        val predicate: Int_comparison_exp
)
