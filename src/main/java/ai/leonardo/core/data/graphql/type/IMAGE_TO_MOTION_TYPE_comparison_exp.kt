package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Each operator defaults to c0_2. The _in and _nin lists hold non-null elements, though each
 * list itself may be null.
 */
public data class IMAGE_TO_MOTION_TYPE_comparison_exp(
  public val _eq: e0_2<String?> = c0_2,
  public val _gt: e0_2<String?> = c0_2,
  public val _gte: e0_2<String?> = c0_2,
  public val _in: e0_2<List<String>?> = c0_2,
  public val _is_null: e0_2<Boolean?> = c0_2,
  public val _lt: e0_2<String?> = c0_2,
  public val _lte: e0_2<String?> = c0_2,
  public val _neq: e0_2<String?> = c0_2,
  public val _nin: e0_2<List<String>?> = c0_2,
)
