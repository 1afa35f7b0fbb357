/*
 * Holds the comparison operators that can filter a bpchar value. Each operator is an Apollo
 * Optional that defaults to Absent, so only the operators a caller sets are serialized.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Callers name only the operators they need, for example _eq or _is_null. _in and _nin take lists
 * of strings, and _is_null takes a Boolean.
 */
data class Bpchar_comparison_exp(
  val _eq: e0_2<String?> = c0_2,
  val _gt: e0_2<String?> = c0_2,
  val _gte: e0_2<String?> = c0_2,
  val _ilike: e0_2<String?> = c0_2,
  val _in: e0_2<List<String>?> = c0_2,
  val _iregex: e0_2<String?> = c0_2,
  val _is_null: e0_2<Boolean?> = c0_2,
  val _like: e0_2<String?> = c0_2,
  val _lt: e0_2<String?> = c0_2,
  val _lte: e0_2<String?> = c0_2,
  val _neq: e0_2<String?> = c0_2,
  val _nilike: e0_2<String?> = c0_2,
  val _nin: e0_2<List<String>?> = c0_2,
  val _niregex: e0_2<String?> = c0_2,
  val _nlike: e0_2<String?> = c0_2,
  val _nregex: e0_2<String?> = c0_2,
  val _nsimilar: e0_2<String?> = c0_2,
  val _regex: e0_2<String?> = c0_2,
  val _similar: e0_2<String?> = c0_2
)
