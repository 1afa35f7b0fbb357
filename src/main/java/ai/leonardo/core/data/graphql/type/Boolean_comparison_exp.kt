package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each operator defaults to Absent on its own, so callers set only the operators they use.
 */
data class Boolean_comparison_exp(
        val _eq: Optional<Boolean?> = Absent,
        val _gt: Optional<Boolean?> = Absent,
        val _gte: Optional<Boolean?> = Absent,
        val _in: Optional<List<Boolean>?> = Absent,
        val _is_null: Optional<Boolean?> = Absent,
        val _lt: Optional<Boolean?> = Absent,
        val _lte: Optional<Boolean?> = Absent,
        val _neq: Optional<Boolean?> = Absent,
        val _nin: Optional<List<Boolean>?> = Absent,
)
