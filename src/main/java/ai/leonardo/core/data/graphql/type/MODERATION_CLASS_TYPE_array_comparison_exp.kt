package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every operator defaults to Absent, so a caller names only the operators it uses. _in and _nin
 * take a list of arrays, one per candidate.
 */
data class MODERATION_CLASS_TYPE_array_comparison_exp(
  val _contained_in: Optional<List<MODERATION_CLASS_TYPE?>?> = Absent,
  val _contains: Optional<List<MODERATION_CLASS_TYPE?>?> = Absent,
  val _eq: Optional<List<MODERATION_CLASS_TYPE?>?> = Absent,
  val _gt: Optional<List<MODERATION_CLASS_TYPE?>?> = Absent,
  val _gte: Optional<List<MODERATION_CLASS_TYPE?>?> = Absent,
  val _in: Optional<List<List<MODERATION_CLASS_TYPE?>?>?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _lt: Optional<List<MODERATION_CLASS_TYPE?>?> = Absent,
  val _lte: Optional<List<MODERATION_CLASS_TYPE?>?> = Absent,
  val _neq: Optional<List<MODERATION_CLASS_TYPE?>?> = Absent,
  val _nin: Optional<List<List<MODERATION_CLASS_TYPE?>?>?> = Absent,
)
