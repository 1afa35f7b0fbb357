/*
 * Holds optional string filter values, one per named operator, as a GraphQL input object built on
 * Apollo's Optional wrapper. Every field defaults to Optional.Absent, so a caller sets only what
 * it needs, e.g. String_comparison_exp(_eq = Optional.Present("x")).
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Absent differs from Present(null): Absent means the field is unset, while Present(null) holds an
 * explicit null, so as a data class two instances are equal only when every field matches in both
 * presence and value.
 */
data class String_comparison_exp(
    val _eq: Optional<String?> = Optional.Absent,
    val _gt: Optional<String?> = Optional.Absent,
    val _gte: Optional<String?> = Optional.Absent,
    val _ilike: Optional<String?> = Optional.Absent,
    val _in: Optional<List<String>?> = Optional.Absent,
    val _iregex: Optional<String?> = Optional.Absent,
    val _is_null: Optional<Boolean?> = Optional.Absent,
    val _like: Optional<String?> = Optional.Absent,
    val _lt: Optional<String?> = Optional.Absent,
    val _lte: Optional<String?> = Optional.Absent,
    val _neq: Optional<String?> = Optional.Absent,
    val _nilike: Optional<String?> = Optional.Absent,
    val _nin: Optional<List<String>?> = Optional.Absent,
    val _niregex: Optional<String?> = Optional.Absent,
    val _nlike: Optional<String?> = Optional.Absent,
    val _nregex: Optional<String?> = Optional.Absent,
    val _nsimilar: Optional<String?> = Optional.Absent,
    val _regex: Optional<String?> = Optional.Absent,
    val _similar: Optional<String?> = Optional.Absent,
)
