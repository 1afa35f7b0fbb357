package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * count defaults to Absent, so a bare instance carries no count condition.
 */
data class Gpt_prompts_aggregate_bool_exp(
        val count: Optional<*> = Absent
)
