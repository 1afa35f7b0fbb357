package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Every field defaults to c0_2, so this can be built with no arguments and callers set only the
 * aggregates they need.
 */
data class Teams_metadata_aggregate_order_by(
  val avg: e0_2<Teams_metadata_avg_order_by?> = c0_2,
  val count: e0_2<order_by?> = c0_2,
  val max: e0_2<Teams_metadata_max_order_by?> = c0_2,
  val min: e0_2<Teams_metadata_min_order_by?> = c0_2,
  val stddev: e0_2<Teams_metadata_stddev_order_by?> = c0_2,
  val stddev_pop: e0_2<Teams_metadata_stddev_pop_order_by?> = c0_2,
  val stddev_samp: e0_2<Teams_metadata_stddev_samp_order_by?> = c0_2,
  val sum: e0_2<Teams_metadata_sum_order_by?> = c0_2,
  val var_pop: e0_2<Teams_metadata_var_pop_order_by?> = c0_2,
  val var_samp: e0_2<Teams_metadata_var_samp_order_by?> = c0_2,
  val variance: e0_2<Teams_metadata_variance_order_by?> = c0_2,
)
