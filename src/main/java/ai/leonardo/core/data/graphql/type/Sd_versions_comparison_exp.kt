package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All nine operators share the default c0_2; callers name only those needed.
 */
data class Sd_versions_comparison_exp(
        val _eq: e0_2<String?> = c0_2,
        val _gt: e0_2<String?> = c0_2,
        val _gte: e0_2<String?> = c0_2,
        val _in: e0_2<List<String>?> = c0_2,
        val _is_null: e0_2<Boolean?> = c0_2,
        val _lt: e0_2<String?> = c0_2,
        val _lte: e0_2<String?> = c0_2,
        val _neq: e0_2<String?> = c0_2,
        val _nin: e0_2<List<String>?> = c0_2
)
