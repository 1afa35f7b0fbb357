package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Boolean expression to compare columns of type "transparency_type".
 */
data class TRANSPARENCY_TYPE_comparison_exp(
    val _eq: Optional<TRANSPARENCY_TYPE?> = Absent,
    val _gt: Optional<TRANSPARENCY_TYPE?> = Absent,
    val _gte: Optional<TRANSPARENCY_TYPE?> = Absent,
    val _in: Optional<List<TRANSPARENCY_TYPE>?> = Absent,
    val _is_null: Optional<Boolean?> = Absent,
    val _lt: Optional<TRANSPARENCY_TYPE?> = Absent,
    val _lte: Optional<TRANSPARENCY_TYPE?> = Absent,
    val _neq: Optional<TRANSPARENCY_TYPE?> = Absent,
    val _nin: Optional<List<TRANSPARENCY_TYPE>?> = Absent
)
