package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a no-argument instance holds Absent in all eleven fields.
 */
data class Team_model_overrides_aggregate_order_by(
  val avg: Optional<Team_model_overrides_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Team_model_overrides_max_order_by?> = Absent,
  val min: Optional<Team_model_overrides_min_order_by?> = Absent,
  val stddev: Optional<Team_model_overrides_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Team_model_overrides_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Team_model_overrides_stddev_samp_order_by?> = Absent,
  val sum: Optional<Team_model_overrides_sum_order_by?> = Absent,
  val var_pop: Optional<Team_model_overrides_var_pop_order_by?> = Absent,
  val var_samp: Optional<Team_model_overrides_var_samp_order_by?> = Absent,
  val variance: Optional<Team_model_overrides_variance_order_by?> = Absent
)
