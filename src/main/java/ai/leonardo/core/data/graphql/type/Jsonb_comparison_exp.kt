package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers name only the operators they set; equality compares
 * all seventeen fields.
 */
data class Jsonb_comparison_exp(
  val _cast: e0_2<Jsonb_cast_exp?> = c0_2,
  val _contained_in: e0_2<Any?> = c0_2,
  val _contains: e0_2<Any?> = c0_2,
  val _eq: e0_2<Any?> = c0_2,
  val _gt: e0_2<Any?> = c0_2,
  val _gte: e0_2<Any?> = c0_2,
  val _has_key: e0_2<String?> = c0_2,
  val _has_keys_all: e0_2<List<String>?> = c0_2,
  val _has_keys_any: e0_2<List<String>?> = c0_2,
  val _in: e0_2<List<Any>?> = c0_2,
  val _is_null: e0_2<Boolean?> = c0_2,
  val _jsonb_path_exists: e0_2<String?> = c0_2,
  val _jsonb_path_match: e0_2<String?> = c0_2,
  val _lt: e0_2<Any?> = c0_2,
  val _lte: e0_2<Any?> = c0_2,
  val _neq: e0_2<Any?> = c0_2,
  val _nin: e0_2<List<Any>?> = c0_2
)
