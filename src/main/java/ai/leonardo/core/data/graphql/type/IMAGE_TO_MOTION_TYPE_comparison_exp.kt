package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each operator defaults to Absent. The _in and _nin lists hold non-null elements, though each
 * list itself may be null.
 */
public data class IMAGE_TO_MOTION_TYPE_comparison_exp(
  public val _eq: Optional<IMAGE_TO_MOTION_TYPE?> = Absent,
  public val _gt: Optional<IMAGE_TO_MOTION_TYPE?> = Absent,
  public val _gte: Optional<IMAGE_TO_MOTION_TYPE?> = Absent,
  public val _in: Optional<List<IMAGE_TO_MOTION_TYPE>?> = Absent,
  public val _is_null: Optional<Boolean?> = Absent,
  public val _lt: Optional<IMAGE_TO_MOTION_TYPE?> = Absent,
  public val _lte: Optional<IMAGE_TO_MOTION_TYPE?> = Absent,
  public val _neq: Optional<IMAGE_TO_MOTION_TYPE?> = Absent,
  public val _nin: Optional<List<IMAGE_TO_MOTION_TYPE>?> = Absent,
)
