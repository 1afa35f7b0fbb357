package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every operator defaults to Absent, so callers name only the ones they set; only _in and _nin wrap
 * a nullable list.
 */
data class Bpchar_comparison_exp(
  val _eq: Optional<String?> = Absent,
  val _gt: Optional<String?> = Absent,
  val _gte: Optional<String?> = Absent,
  val _ilike: Optional<String?> = Absent,
  val _in: Optional<List<String>?> = Absent,
  val _iregex: Optional<String?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _like: Optional<String?> = Absent,
  val _lt: Optional<String?> = Absent,
  val _lte: Optional<String?> = Absent,
  val _neq: Optional<String?> = Absent,
  val _nilike: Optional<String?> = Absent,
  val _nin: Optional<List<String>?> = Absent,
  val _niregex: Optional<String?> = Absent,
  val _nlike: Optional<String?> = Absent,
  val _nregex: Optional<String?> = Absent,
  val _nsimilar: Optional<String?> = Absent,
  val _regex: Optional<String?> = Absent,
  val _similar: Optional<String?> = Absent
)
