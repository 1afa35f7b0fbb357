package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers name only the operators they set; equality compares
 * all seventeen fields.
 */
data class Jsonb_comparison_exp(
  val _cast: Optional<Jsonb_cast_exp?> = Absent,
  val _contained_in: Optional<Any?> = Absent,
  val _contains: Optional<Any?> = Absent,
  val _eq: Optional<Any?> = Absent,
  val _gt: Optional<Any?> = Absent,
  val _gte: Optional<Any?> = Absent,
  val _has_key: Optional<String?> = Absent,
  val _has_keys_all: Optional<List<String>?> = Absent,
  val _has_keys_any: Optional<List<String>?> = Absent,
  val _in: Optional<List<Any>?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _jsonb_path_exists: Optional<String?> = Absent,
  val _jsonb_path_match: Optional<String?> = Absent,
  val _lt: Optional<Any?> = Absent,
  val _lte: Optional<Any?> = Absent,
  val _neq: Optional<Any?> = Absent,
  val _nin: Optional<List<Any>?> = Absent
)
