/*
 * Holds a GraphQL filter input that tests aggregate values computed over custom models, with one
 * optional slot for each aggregate function.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every slot defaults to Absent, and Apollo leaves Absent fields out of the sent input.
 * Optional.Present(null) sends an explicit null instead. Set only the aggregates the query should
 * test.
 */
data class Custom_models_aggregate_bool_exp(
  val avg: Optional<Custom_models_aggregate_bool_exp_avg?> = Absent,
  val bool_and: Optional<Custom_models_aggregate_bool_exp_bool_and?> = Absent,
  val bool_or: Optional<Custom_models_aggregate_bool_exp_bool_or?> = Absent,
  val corr: Optional<Custom_models_aggregate_bool_exp_corr?> = Absent,
  val count: Optional<Custom_models_aggregate_bool_exp_count?> = Absent,
  val covar_samp: Optional<Custom_models_aggregate_bool_exp_covar_samp?> = Absent,
  val max: Optional<Custom_models_aggregate_bool_exp_max?> = Absent,
  val min: Optional<Custom_models_aggregate_bool_exp_min?> = Absent,
  val stddev_samp: Optional<Custom_models_aggregate_bool_exp_stddev_samp?> = Absent,
  val sum: Optional<Custom_models_aggregate_bool_exp_sum?> = Absent,
  val var_samp: Optional<Custom_models_aggregate_bool_exp_var_samp?> = Absent
)
