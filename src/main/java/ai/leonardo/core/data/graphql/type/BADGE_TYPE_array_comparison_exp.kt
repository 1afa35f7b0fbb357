package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 *  Comparison operators for array columns of type BADGE_TYPE.
 */
data class BADGE_TYPE_array_comparison_exp(
    val _contained_in: Optional<List<String>?> = Absent,
    val _contains: Optional<List<String>?> = Absent,
    val _eq: Optional<List<String>?> = Absent,
    val _gt: Optional<List<String>?> = Absent,
    val _gte: Optional<List<String>?> = Absent,
    val _in: Optional<List<List<String>>?> = Absent,
    val _is_null: Optional<Boolean> = Absent,
    val _lt: Optional<List<String>?> = Absent,
    val _lte: Optional<List<String>?> = Absent,
    val _neq: Optional<List<String>?> = Absent,
    val _nin: Optional<List<List<String>>?> = Absent,
)
