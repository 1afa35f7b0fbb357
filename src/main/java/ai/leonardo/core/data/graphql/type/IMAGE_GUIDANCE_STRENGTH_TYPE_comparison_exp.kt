package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every operator defaults to Absent, so callers pass only the ones they use. _in and _nin take
 * lists, and _is_null takes a Boolean.
 */
public data class IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp(
  public val _eq: Optional<IMAGE_GUIDANCE_STRENGTH_TYPE?> = Absent,
  public val _gt: Optional<IMAGE_GUIDANCE_STRENGTH_TYPE?> = Absent,
  public val _gte: Optional<IMAGE_GUIDANCE_STRENGTH_TYPE?> = Absent,
  public val _in: Optional<List<IMAGE_GUIDANCE_STRENGTH_TYPE>?> = Absent,
  public val _is_null: Optional<Boolean?> = Absent,
  public val _lt: Optional<IMAGE_GUIDANCE_STRENGTH_TYPE?> = Absent,
  public val _lte: Optional<IMAGE_GUIDANCE_STRENGTH_TYPE?> = Absent,
  public val _neq: Optional<IMAGE_GUIDANCE_STRENGTH_TYPE?> = Absent,
  public val _nin: Optional<List<IMAGE_GUIDANCE_STRENGTH_TYPE>?> = Absent,
)
