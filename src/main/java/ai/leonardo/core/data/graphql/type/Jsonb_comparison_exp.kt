package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers name only the operators they set; equality compares
 * all seventeen fields.
 */
data class Jsonb_comparison_exp(
  val _cast: e0_2<*> = c0_2.b,
  val _contained_in: e0_2<*> = c0_2.b,
  val _contains: e0_2<*> = c0_2.b,
  val _eq: e0_2<*> = c0_2.b,
  val _gt: e0_2<*> = c0_2.b,
  val _gte: e0_2<*> = c0_2.b,
  val _has_key: e0_2<*> = c0_2.b,
  val _has_keys_all: e0_2<*> = c0_2.b,
  val _has_keys_any: e0_2<*> = c0_2.b,
  val _in: e0_2<*> = c0_2.b,
  val _is_null: e0_2<*> = c0_2.b,
  val _jsonb_path_exists: e0_2<*> = c0_2.b,
  val _jsonb_path_match: e0_2<*> = c0_2.b,
  val _lt: e0_2<*> = c0_2.b,
  val _lte: e0_2<*> = c0_2.b,
  val _neq: e0_2<*> = c0_2.b,
  val _nin: e0_2<*> = c0_2.b
)
