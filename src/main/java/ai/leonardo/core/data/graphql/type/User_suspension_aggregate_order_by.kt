package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every aggregate field defaults to Absent, so a caller names only the ones it orders by; count
 * takes Order_by directly.
 */
data class User_suspension_aggregate_order_by(
	val avg: Optional<User_suspension_avg_order_by?> = Absent,
	val count: Optional<Order_by?> = Absent,
	val max: Optional<User_suspension_max_order_by?> = Absent,
	val min: Optional<User_suspension_min_order_by?> = Absent,
	val stddev: Optional<User_suspension_stddev_order_by?> = Absent,
	val stddev_pop: Optional<User_suspension_stddev_pop_order_by?> = Absent,
	val stddev_samp: Optional<User_suspension_stddev_samp_order_by?> = Absent,
	val sum: Optional<User_suspension_sum_order_by?> = Absent,
	val var_pop: Optional<User_suspension_var_pop_order_by?> = Absent,
	val var_samp: Optional<User_suspension_var_samp_order_by?> = Absent,
	val variance: Optional<User_suspension_variance_order_by?> = Absent
)
