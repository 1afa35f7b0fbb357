/*
 * Carries the comparison operators a GraphQL filter can apply to a MOTION_MODEL_TYPE value, each
 * wrapped in Apollo's Optional.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent leaves an operator unset, while Present(null) sets it to null explicitly.
 */
data class MOTION_MODEL_TYPE_comparison_exp(
    val _eq: Optional<Any?> = Absent,
    val _gt: Optional<Any?> = Absent,
    val _gte: Optional<Any?> = Absent,
    val _in: Optional<List<Any>?> = Absent,
    val _is_null: Optional<Boolean?> = Absent,
    val _lt: Optional<Any?> = Absent,
    val _lte: Optional<Any?> = Absent,
    val _neq: Optional<Any?> = Absent,
    val _nin: Optional<List<Any>?> = Absent
)
