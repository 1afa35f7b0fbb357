package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each operator defaults to Absent; _in and _nin take lists, _is_null a Boolean, the rest a single
 * value.
 */
data class MODEL_ASSET_TEXTURE_TYPES_comparison_exp(
  val _eq: Optional<Any?> = Absent,
  val _gt: Optional<Any?> = Absent,
  val _gte: Optional<Any?> = Absent,
  val _in: Optional<List<MODEL_ASSET_TEXTURE_TYPES>?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _lt: Optional<Any?> = Absent,
  val _lte: Optional<Any?> = Absent,
  val _neq: Optional<Any?> = Absent,
  val _nin: Optional<List<MODEL_ASSET_TEXTURE_TYPES>?> = Absent,
)
