/*
 * Builds a filter on one field with String operands; each operator defaults to Absent and is
 * omitted unless set, while _in and _nin take lists of strings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class ALRIREN_TYPE_comparison_exp (
    val _eq: Optional<String?> = Absent,
    val _gt: Optional<String?> = Absent,
    val _gte: Optional<String?> = Absent,
    val `_in`: Optional<List<String>?> = Absent,
    val _is_null: Optional<Boolean?> = Absent,
    val _lt: Optional<String?> = Absent,
    val _lte: Optional<String?> = Absent,
    val _neq: Optional<String?> = Absent,
    val _nin: Optional<List<String>?> = Absent
)
