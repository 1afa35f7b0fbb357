package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * _in and _nin take lists of non-null values, and _is_null alone is typed Boolean.
 */
data class Int_comparison_exp(
            val _eq: Optional<Int?> = Absent,
            val _gt: Optional<Int?> = Absent,
            val _gte: Optional<Int?> = Absent,
            val _in: Optional<List<Int>?> = Absent,
            val _is_null: Optional<Boolean?> = Absent,
            val _lt: Optional<Int?> = Absent,
            val _lte: Optional<Int?> = Absent,
            val _neq: Optional<Int?> = Absent,
            val _nin: Optional<List<Int>?> = Absent
)
