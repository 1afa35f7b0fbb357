package ai.leonardo.core.data.graphql.type

import apollo.Absent
import apollo.Optional

/**
 * Every operator defaults to Absent, so a filter carries only the operators the caller sets
 * explicitly.
 */
data class PREFERRED_LANGUAGE_TYPE_comparison_exp(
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
