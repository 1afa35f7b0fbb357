package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every operator defaults to Absent, so a no-argument instance sets none; _in and _nin take lists.
 */
data class AESTHETICS_TYPE_comparison_exp(
    val _eq: Optional<AESTHETICS_TYPE> = Absent,
    val _gt: Optional<AESTHETICS_TYPE> = Absent,
    val _gte: Optional<AESTHETICS_TYPE> = Absent,
    val _in: Optional<List<AESTHETICS_TYPE>> = Absent,
    val _is_null: Optional<Boolean> = Absent,
    val _lt: Optional<AESTHETICS_TYPE> = Absent,
    val _lte: Optional<AESTHETICS_TYPE> = Absent,
    val _neq: Optional<AESTHETICS_TYPE> = Absent,
    val _nin: Optional<List<AESTHETICS_TYPE>> = Absent,
)
