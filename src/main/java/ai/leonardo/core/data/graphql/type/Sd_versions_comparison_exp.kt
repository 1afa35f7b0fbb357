package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All nine operators share the default Absent; callers name only those needed.
 */
data class Sd_versions_comparison_exp(
        val _eq: Optional<String?> = Absent,
        val _gt: Optional<String?> = Absent,
        val _gte: Optional<String?> = Absent,
        val _in: Optional<Any> = Absent,
        val _is_null: Optional<Boolean?> = Absent,
        val _lt: Optional<String?> = Absent,
        val _lte: Optional<String?> = Absent,
        val _neq: Optional<String?> = Absent,
        val _nin: Optional<Any> = Absent
)
