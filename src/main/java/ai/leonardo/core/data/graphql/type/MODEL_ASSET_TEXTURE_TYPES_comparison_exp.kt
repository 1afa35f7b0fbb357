package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each operator defaults to c0_2.b; _in and _nin take lists, _is_null a Boolean, the rest a single
 * value.
 */
data class MODEL_ASSET_TEXTURE_TYPES_comparison_exp(
  val _eq: e0_2<MODEL_ASSET_TEXTURE_TYPES?> = c0_2.b,
  val _gt: e0_2<MODEL_ASSET_TEXTURE_TYPES?> = c0_2.b,
  val _gte: e0_2<MODEL_ASSET_TEXTURE_TYPES?> = c0_2.b,
  val _in: e0_2<List<MODEL_ASSET_TEXTURE_TYPES>?> = c0_2.b,
  val _is_null: e0_2<Boolean?> = c0_2.b,
  val _lt: e0_2<MODEL_ASSET_TEXTURE_TYPES?> = c0_2.b,
  val _lte: e0_2<MODEL_ASSET_TEXTURE_TYPES?> = c0_2.b,
  val _neq: e0_2<MODEL_ASSET_TEXTURE_TYPES?> = c0_2.b,
  val _nin: e0_2<List<MODEL_ASSET_TEXTURE_TYPES>?> = c0_2.b,
)
