package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Every operator defaults to Absent, so a bare instance sets none; values are untyped.
 */
data class Gpt_prompt_type_comparison_exp(
        val _eq: Optional<*> = Absent,
        val _gt: Optional<*> = Absent,
        val _gte: Optional<*> = Absent,
        val _in: Optional<*> = Absent,
        val _is_null: Optional<*> = Absent,
        val _lt: Optional<*> = Absent,
        val _lte: Optional<*> = Absent,
        val _neq: Optional<*> = Absent,
        val _nin: Optional<*> = Absent
)
