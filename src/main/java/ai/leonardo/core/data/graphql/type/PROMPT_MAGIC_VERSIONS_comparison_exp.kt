package ai.leonardo.core.data.graphql.type

import apollo.Absent
import apollo.Optional

/**
 * Optional<*> accepts any payload type, so the compiler never checks operand types for these
 * operators.
 */
data class PROMPT_MAGIC_VERSIONS_comparison_exp(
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
