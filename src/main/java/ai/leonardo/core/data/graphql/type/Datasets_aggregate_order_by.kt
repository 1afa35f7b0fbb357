/*
 * Groups ordering choices for aggregate statistics, one optional field per statistic; every field
 * defaults to Absent, so only the ones a caller sets are sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * count takes an order_by value directly, while each other field takes its own nested ordering
 * type.
 */
data class Datasets_aggregate_order_by(
  val avg: Optional<Datasets_avg_order_by?> = Absent,
  val count: Optional<order_by?> = Absent,
  val max: Optional<Datasets_max_order_by?> = Absent,
  val min: Optional<Datasets_min_order_by?> = Absent,
  val stddev: Optional<Datasets_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Datasets_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Datasets_stddev_samp_order_by?> = Absent,
  val sum: Optional<Datasets_sum_order_by?> = Absent,
  val var_pop: Optional<Datasets_var_pop_order_by?> = Absent,
  val var_samp: Optional<Datasets_var_samp_order_by?> = Absent,
  val variance: Optional<Datasets_variance_order_by?> = Absent
)
