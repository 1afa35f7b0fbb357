/*
 * Ordering input for a teams aggregate, with one field per aggregate function; each stays Absent,
 * and is omitted, unless the caller sets it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Teams_aggregate_order_by(
  val avg: Optional<Teams_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Teams_max_order_by?> = Absent,
  val min: Optional<Teams_min_order_by?> = Absent,
  val stddev: Optional<Teams_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Teams_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Teams_stddev_samp_order_by?> = Absent,
  val sum: Optional<Teams_sum_order_by?> = Absent,
  val var_pop: Optional<Teams_var_pop_order_by?> = Absent,
  val var_samp: Optional<Teams_var_samp_order_by?> = Absent,
  val variance: Optional<Teams_variance_order_by?> = Absent,
)
