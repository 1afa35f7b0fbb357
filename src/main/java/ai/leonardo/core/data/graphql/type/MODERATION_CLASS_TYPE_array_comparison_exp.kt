package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every operator defaults to c0_2.b, so a caller names only the operators it uses. _in and _nin
 * take a list of arrays, one per candidate.
 */
data class MODERATION_CLASS_TYPE_array_comparison_exp(
  val _contained_in: e0_2<List<MODERATION_CLASS_TYPE?>?> = c0_2.b,
  val _contains: e0_2<List<MODERATION_CLASS_TYPE?>?> = c0_2.b,
  val _eq: e0_2<List<MODERATION_CLASS_TYPE?>?> = c0_2.b,
  val _gt: e0_2<List<MODERATION_CLASS_TYPE?>?> = c0_2.b,
  val _gte: e0_2<List<MODERATION_CLASS_TYPE?>?> = c0_2.b,
  val _in: e0_2<List<List<MODERATION_CLASS_TYPE?>?>?> = c0_2.b,
  val _is_null: e0_2<Boolean?> = c0_2.b,
  val _lt: e0_2<List<MODERATION_CLASS_TYPE?>?> = c0_2.b,
  val _lte: e0_2<List<MODERATION_CLASS_TYPE?>?> = c0_2.b,
  val _neq: e0_2<List<MODERATION_CLASS_TYPE?>?> = c0_2.b,
  val _nin: e0_2<List<List<MODERATION_CLASS_TYPE?>?>?> = c0_2.b,
)
