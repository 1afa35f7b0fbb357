package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * All fields default to Absent, so callers pass only the operators they need; _is_null takes a
 * Boolean.
 */
data class API_KEY_SERVICE_TYPE_comparison_exp(
    val _eq: Optional<API_KEY_SERVICE_TYPE> = Absent,
    val _gt: Optional<API_KEY_SERVICE_TYPE> = Absent,
    val _gte: Optional<API_KEY_SERVICE_TYPE> = Absent,
    val _in: Optional<List<API_KEY_SERVICE_TYPE>> = Absent,
    val _is_null: Optional<Boolean> = Absent,
    val _lt: Optional<API_KEY_SERVICE_TYPE> = Absent,
    val _lte: Optional<API_KEY_SERVICE_TYPE> = Absent,
    val _neq: Optional<API_KEY_SERVICE_TYPE> = Absent,
    val _nin: Optional<List<API_KEY_SERVICE_TYPE>> = Absent,
)
