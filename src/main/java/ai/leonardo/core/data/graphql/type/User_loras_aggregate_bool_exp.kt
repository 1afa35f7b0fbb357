package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Each field defaults to c0_2, so a caller sets only the aggregates it filters on.
 */
data class User_loras_aggregate_bool_exp(
  val avg: e0_2<User_loras_aggregate_bool_exp_avg?> = c0_2,
  val bool_and: e0_2<User_loras_aggregate_bool_exp_bool_and?> = c0_2,
  val bool_or: e0_2<User_loras_aggregate_bool_exp_bool_or?> = c0_2,
  val corr: e0_2<User_loras_aggregate_bool_exp_corr?> = c0_2,
  val count: e0_2<User_loras_aggregate_bool_exp_count?> = c0_2,
  val covar_samp: e0_2<User_loras_aggregate_bool_exp_covar_samp?> = c0_2,
  val max: e0_2<User_loras_aggregate_bool_exp_max?> = c0_2,
  val min: e0_2<User_loras_aggregate_bool_exp_min?> = c0_2,
  val stddev_samp: e0_2<User_loras_aggregate_bool_exp_stddev_samp?> = c0_2,
  val sum: e0_2<User_loras_aggregate_bool_exp_sum?> = c0_2,
  val var_samp: e0_2<User_loras_aggregate_bool_exp_var_samp?> = c0_2,
)
