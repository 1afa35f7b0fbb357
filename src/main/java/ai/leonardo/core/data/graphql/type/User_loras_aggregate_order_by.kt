/*
 * Holds the ordering input for an aggregate of user_loras. Each field names one aggregate
 * (average, count, max, min, spread measures, sum) and carries its own ordering type, while count
 * takes a plain Order_by value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, which Apollo leaves out of the sent input, so callers set only
 * the aggregates they sort by; Optional.Present(null) sends an explicit null instead.
 */
public data class User_loras_aggregate_order_by(
  public val avg: Optional<User_loras_avg_order_by?> = Absent,
  public val count: Optional<Order_by?> = Absent,
  public val max: Optional<User_loras_max_order_by?> = Absent,
  public val min: Optional<User_loras_min_order_by?> = Absent,
  public val stddev: Optional<User_loras_stddev_order_by?> = Absent,
  public val stddev_pop: Optional<User_loras_stddev_pop_order_by?> = Absent,
  public val stddev_samp: Optional<User_loras_stddev_samp_order_by?> = Absent,
  public val sum: Optional<User_loras_sum_order_by?> = Absent,
  public val var_pop: Optional<User_loras_var_pop_order_by?> = Absent,
  public val var_samp: Optional<User_loras_var_samp_order_by?> = Absent,
  public val variance: Optional<User_loras_variance_order_by?> = Absent,
)
