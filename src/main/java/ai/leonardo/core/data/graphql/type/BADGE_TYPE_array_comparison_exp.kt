package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 *  Comparison operators for array columns of type BADGE_TYPE.
 */
data class BADGE_TYPE_array_comparison_exp(
    val _contained_in: Optional<*> = Absent,
    val _contains: Optional<*> = Absent,
    val _eq: Optional<*> = Absent,
    val _gt: Optional<*> = Absent,
    val _gte: Optional<*> = Absent,
    val _in: Optional<*> = Absent,
    val _is_null: Optional<*> = Absent,
    val _lt: Optional<*> = Absent,
    val _lte: Optional<*> = Absent,
    val _neq: Optional<*> = Absent,
    val _nin: Optional<*> = Absent,
)
