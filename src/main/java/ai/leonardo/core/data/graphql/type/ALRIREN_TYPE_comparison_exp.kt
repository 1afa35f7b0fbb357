package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Unset operators stay Absent. A present operator can hold null, which differs from leaving it
 * Absent.
 */
data class ALRIREN_TYPE_comparison_exp (
    val _eq: Optional<ALRIREN_TYPE?> = Absent,
    val _gt: Optional<ALRIREN_TYPE?> = Absent,
    val _gte: Optional<ALRIREN_TYPE?> = Absent,
    val `_in`: Optional<List<ALRIREN_TYPE?>?> = Absent,
    val _is_null: Optional<Boolean?> = Absent,
    val _lt: Optional<ALRIREN_TYPE?> = Absent,
    val _lte: Optional<ALRIREN_TYPE?> = Absent,
    val _neq: Optional<ALRIREN_TYPE?> = Absent,
    val _nin: Optional<List<ALRIREN_TYPE?>?> = Absent
)
