package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All eleven fields share the default Absent, so callers pass only the aggregates they order by.
 */
data class User_details_aggregate_order_by(
  val avg: Optional<User_details_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<User_details_max_order_by?> = Absent,
  val min: Optional<User_details_min_order_by?> = Absent,
  val stddev: Optional<User_details_stddev_order_by?> = Absent,
  val stddev_pop: Optional<User_details_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<User_details_stddev_samp_order_by?> = Absent,
  val sum: Optional<User_details_sum_order_by?> = Absent,
  val var_pop: Optional<User_details_var_pop_order_by?> = Absent,
  val var_samp: Optional<User_details_var_samp_order_by?> = Absent,
  val variance: Optional<User_details_variance_order_by?> = Absent
)
