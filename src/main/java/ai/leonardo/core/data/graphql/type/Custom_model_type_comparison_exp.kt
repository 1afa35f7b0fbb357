package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every operator defaults to Absent, so callers set only the ones a filter needs.
 */
data class Custom_model_type_comparison_exp(
    val _eq: Optional = Absent,
    val _gt: Optional = Absent,
    val _gte: Optional = Absent,
    val `_in`: Optional = Absent,
    val _is_null: Optional = Absent,
    val _lt: Optional = Absent,
    val _lte: Optional = Absent,
    val _neq: Optional = Absent,
    val `_nin`: Optional = Absent,
)
