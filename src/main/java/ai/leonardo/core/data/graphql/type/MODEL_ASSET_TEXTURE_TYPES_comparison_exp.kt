package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Each operator defaults to c0_2; _in and _nin take lists, _is_null a Boolean, the rest a single
 * value.
 */
data class MODEL_ASSET_TEXTURE_TYPES_comparison_exp(
  val _eq: e0_2<Any?> = c0_2,
  val _gt: e0_2<Any?> = c0_2,
  val _gte: e0_2<Any?> = c0_2,
  val _in: e0_2<List<Any>?> = c0_2,
  val _is_null: e0_2<Boolean?> = c0_2,
  val _lt: e0_2<Any?> = c0_2,
  val _lte: e0_2<Any?> = c0_2,
  val _neq: e0_2<Any?> = c0_2,
  val _nin: e0_2<List<Any>?> = c0_2,
)
