package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so this can be built with no arguments and callers set only the
 * aggregates they need.
 */
data class Teams_metadata_aggregate_order_by(
  val avg: Optional<Teams_metadata_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Teams_metadata_max_order_by?> = Absent,
  val min: Optional<Teams_metadata_min_order_by?> = Absent,
  val stddev: Optional<Teams_metadata_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Teams_metadata_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Teams_metadata_stddev_samp_order_by?> = Absent,
  val sum: Optional<Teams_metadata_sum_order_by?> = Absent,
  val var_pop: Optional<Teams_metadata_var_pop_order_by?> = Absent,
  val var_samp: Optional<Teams_metadata_var_samp_order_by?> = Absent,
  val variance: Optional<Teams_metadata_variance_order_by?> = Absent,
)
