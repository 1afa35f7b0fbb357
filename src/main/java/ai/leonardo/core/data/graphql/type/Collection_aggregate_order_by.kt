package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * collection aggregate ordering options
 */
public data class Collection_aggregate_order_by(
  public val avg: e0_2<Collection_avg_order_by?> = c0_2,
  public val count: e0_2<Order_by?> = c0_2,
  public val max: e0_2<Collection_max_order_by?> = c0_2,
  public val min: e0_2<Collection_min_order_by?> = c0_2,
  public val stddev: e0_2<Collection_stddev_order_by?> = c0_2,
  public val stddev_pop: e0_2<Collection_stddev_pop_order_by?> = c0_2,
  public val stddev_samp: e0_2<Collection_stddev_samp_order_by?> = c0_2,
  public val sum: e0_2<Collection_sum_order_by?> = c0_2,
  public val var_pop: e0_2<Collection_var_pop_order_by?> = c0_2,
  public val var_samp: e0_2<Collection_var_samp_order_by?> = c0_2,
  public val variance: e0_2<Collection_variance_order_by?> = c0_2,
)
