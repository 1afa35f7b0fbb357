package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each type argument here is nullable, so an Optional can carry an explicit null, while any of the
 * nine fields left out keeps the Absent default.
 */
data class User_model_discount_aggregate_bool_exp(
  val avg: Optional<User_model_discount_aggregate_bool_exp_avg?> = Absent,
  val corr: Optional<User_model_discount_aggregate_bool_exp_corr?> = Absent,
  val count: Optional<User_model_discount_aggregate_bool_exp_count?> = Absent,
  val covar_samp: Optional<User_model_discount_aggregate_bool_exp_covar_samp?> = Absent,
  val max: Optional<User_model_discount_aggregate_bool_exp_max?> = Absent,
  val min: Optional<User_model_discount_aggregate_bool_exp_min?> = Absent,
  val stddev_samp: Optional<User_model_discount_aggregate_bool_exp_stddev_samp?> = Absent,
  val sum: Optional<User_model_discount_aggregate_bool_exp_sum?> = Absent,
  val var_samp: Optional<User_model_discount_aggregate_bool_exp_var_samp?> = Absent
)
