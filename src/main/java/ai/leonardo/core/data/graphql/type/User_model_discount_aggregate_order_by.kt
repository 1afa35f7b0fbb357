package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by aggregate values
 */
data class User_model_discount_aggregate_order_by(
  val avg: e0_2<User_model_discount_avg_order_by?> = c0_2,
  val count: e0_2<Order_by?> = c0_2,
  val max: e0_2<User_model_discount_max_order_by?> = c0_2,
  val min: e0_2<User_model_discount_min_order_by?> = c0_2,
  val stddev: e0_2<User_model_discount_stddev_order_by?> = c0_2,
  val stddev_pop: e0_2<User_model_discount_stddev_pop_order_by?> = c0_2,
  val stddev_samp: e0_2<User_model_discount_stddev_samp_order_by?> = c0_2,
  val sum: e0_2<User_model_discount_sum_order_by?> = c0_2,
  val var_pop: e0_2<User_model_discount_var_pop_order_by?> = c0_2,
  val var_samp: e0_2<User_model_discount_var_samp_order_by?> = c0_2,
  val variance: e0_2<User_model_discount_variance_order_by?> = c0_2,
)
