/*
 * Carries String comparison operators used as a GraphQL filter input on a PROMPT_MAGIC_VERSIONS
 * value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Operators left Absent are not sent; _in and _nin take lists, and _is_null takes a Boolean.
 */
data class PROMPT_MAGIC_VERSIONS_comparison_exp(
    val _eq: Optional<String?> = Absent,
    val _gt: Optional<String?> = Absent,
    val _gte: Optional<String?> = Absent,
    val _in: Optional<List<String>?> = Absent,
    val _is_null: Optional<Boolean?> = Absent,
    val _lt: Optional<String?> = Absent,
    val _lte: Optional<String?> = Absent,
    val _neq: Optional<String?> = Absent,
    val _nin: Optional<List<String>?> = Absent
)
