package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * collection aggregate ordering options
 */
public data class Collection_aggregate_order_by(
  public val avg: Optional<Collection_avg_order_by> = Absent,
  public val count: Optional<Order_by> = Absent,
  public val max: Optional<Collection_max_order_by> = Absent,
  public val min: Optional<Collection_min_order_by> = Absent,
  public val stddev: Optional<Collection_stddev_order_by> = Absent,
  public val stddev_pop: Optional<Collection_stddev_pop_order_by> = Absent,
  public val stddev_samp: Optional<Collection_stddev_samp_order_by> = Absent,
  public val sum: Optional<Collection_sum_order_by> = Absent,
  public val var_pop: Optional<Collection_var_pop_order_by> = Absent,
  public val var_samp: Optional<Collection_var_samp_order_by> = Absent,
  public val variance: Optional<Collection_variance_order_by> = Absent,
)
