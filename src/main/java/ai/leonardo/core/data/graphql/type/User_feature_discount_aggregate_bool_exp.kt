/*
 * Groups optional aggregate conditions, one for each statistic such as avg, count or sum, into one
 * filter input value whose fields can be set in any combination.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each field defaults to Absent, so it is left out of the input; Present(null) sends an explicit
 * null instead.
 */
data class User_feature_discount_aggregate_bool_exp(
  val avg: Optional<User_feature_discount_aggregate_bool_exp_avg?> = Absent,
  val corr: Optional<User_feature_discount_aggregate_bool_exp_corr?> = Absent,
  val count: Optional<User_feature_discount_aggregate_bool_exp_count?> = Absent,
  val covar_samp: Optional<User_feature_discount_aggregate_bool_exp_covar_samp?> = Absent,
  val max: Optional<User_feature_discount_aggregate_bool_exp_max?> = Absent,
  val min: Optional<User_feature_discount_aggregate_bool_exp_min?> = Absent,
  val stddev_samp: Optional<User_feature_discount_aggregate_bool_exp_stddev_samp?> = Absent,
  val sum: Optional<User_feature_discount_aggregate_bool_exp_sum?> = Absent,
  val var_samp: Optional<User_feature_discount_aggregate_bool_exp_var_samp?> = Absent
)
