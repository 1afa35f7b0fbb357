package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Each operator defaults to Absent, so callers set only the ones they use. The nullable inner type
 * lets a set operator still carry null.
 */
data class ALRIREN_RESIZEMODE_TYPE_comparison_exp (
    val _eq: Optional<ALRIREN_RESIZEMODE_TYPE?> = Absent,
    val _gt: Optional<ALRIREN_RESIZEMODE_TYPE?> = Absent,
    val _gte: Optional<ALRIREN_RESIZEMODE_TYPE?> = Absent,
    val `_in`: Optional<List<ALRIREN_RESIZEMODE_TYPE?>?> = Absent,
    val _is_null: Optional<Boolean?> = Absent,
    val _lt: Optional<ALRIREN_RESIZEMODE_TYPE?> = Absent,
    val _lte: Optional<ALRIREN_RESIZEMODE_TYPE?> = Absent,
    val _neq: Optional<ALRIREN_RESIZEMODE_TYPE?> = Absent,
    val _nin: Optional<List<ALRIREN_RESIZEMODE_TYPE?>?> = Absent
)
