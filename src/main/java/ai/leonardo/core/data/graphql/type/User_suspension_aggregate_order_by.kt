package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as C_2
import com.apollographql.apollo.api.Optional as E_2

/**
 * Every aggregate field defaults to C_2, so a caller names only the ones it orders by; count
 * takes Order_by directly.
 */
data class User_suspension_aggregate_order_by(
	val avg: E_2<User_suspension_avg_order_by?> = C_2,
	val count: E_2<Order_by?> = C_2,
	val max: E_2<User_suspension_max_order_by?> = C_2,
	val min: E_2<User_suspension_min_order_by?> = C_2,
	val stddev: E_2<User_suspension_stddev_order_by?> = C_2,
	val stddev_pop: E_2<User_suspension_stddev_pop_order_by?> = C_2,
	val stddev_samp: E_2<User_suspension_stddev_samp_order_by?> = C_2,
	val sum: E_2<User_suspension_sum_order_by?> = C_2,
	val var_pop: E_2<User_suspension_var_pop_order_by?> = C_2,
	val var_samp: E_2<User_suspension_var_samp_order_by?> = C_2,
	val variance: E_2<User_suspension_variance_order_by?> = C_2
)
