package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Comparison filter on a string-array value; every operand is left unset unless given.
 */
data class String_array_comparison_exp(
  val _contained_in: e0_2<List<String>?> = c0_2.b,
  val _contains: e0_2<List<String>?> = c0_2.b,
  val _eq: e0_2<List<String>?> = c0_2.b,
  val _gt: e0_2<List<String>?> = c0_2.b,
  val _gte: e0_2<List<String>?> = c0_2.b,
  val _in: e0_2<List<String>?> = c0_2.b,
  val _is_null: e0_2<List<String>?> = c0_2.b,
  val _lt: e0_2<List<String>?> = c0_2.b,
  val _lte: e0_2<List<String>?> = c0_2.b,
  val _neq: e0_2<List<String>?> = c0_2.b,
  val _nin: e0_2<List<String>?> = c0_2.b
)
