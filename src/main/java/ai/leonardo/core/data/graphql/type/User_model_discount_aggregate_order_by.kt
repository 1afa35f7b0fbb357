package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by aggregate values
 */
data class User_model_discount_aggregate_order_by(
  val avg: Optional<User_model_discount_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<User_model_discount_max_order_by?> = Absent,
  val min: Optional<User_model_discount_min_order_by?> = Absent,
  val stddev: Optional<User_model_discount_stddev_order_by?> = Absent,
  val stddev_pop: Optional<User_model_discount_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<User_model_discount_stddev_samp_order_by?> = Absent,
  val sum: Optional<User_model_discount_sum_order_by?> = Absent,
  val var_pop: Optional<User_model_discount_var_pop_order_by?> = Absent,
  val var_samp: Optional<User_model_discount_var_samp_order_by?> = Absent,
  val variance: Optional<User_model_discount_variance_order_by?> = Absent,
)
