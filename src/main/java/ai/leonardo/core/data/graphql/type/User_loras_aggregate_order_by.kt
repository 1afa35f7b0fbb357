package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every aggregate field defaults to Absent, so callers set only the ones they need; data-class
 * equality compares all eleven.
 */
public data class User_loras_aggregate_order_by(
  public val avg: Optional<Any> = Absent,
  public val count: Optional<Any> = Absent,
  public val max: Optional<Any> = Absent,
  public val min: Optional<Any> = Absent,
  public val stddev: Optional<Any> = Absent,
  public val stddev_pop: Optional<Any> = Absent,
  public val stddev_samp: Optional<Any> = Absent,
  public val sum: Optional<Any> = Absent,
  public val var_pop: Optional<Any> = Absent,
  public val var_samp: Optional<Any> = Absent,
  public val variance: Optional<Any> = Absent,
)
