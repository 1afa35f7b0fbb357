package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every member defaults to Absent, so callers name only the aggregates they filter on. A call with
 * no arguments compiles and leaves all eleven at that default.
 */
data class Generations_aggregate_bool_exp(
  val avg: Optional<Generations_aggregate_bool_exp_avg?> = Absent,
  val bool_and: Optional<Generations_aggregate_bool_exp_bool_and?> = Absent,
  val bool_or: Optional<Generations_aggregate_bool_exp_bool_or?> = Absent,
  val corr: Optional<Generations_aggregate_bool_exp_corr?> = Absent,
  val count: Optional<Generations_aggregate_bool_exp_count?> = Absent,
  val covar_samp: Optional<Generations_aggregate_bool_exp_covar_samp?> = Absent,
  val max: Optional<Generations_aggregate_bool_exp_max?> = Absent,
  val min: Optional<Generations_aggregate_bool_exp_min?> = Absent,
  val stddev_samp: Optional<Generations_aggregate_bool_exp_stddev_samp?> = Absent,
  val sum: Optional<Generations_aggregate_bool_exp_sum?> = Absent,
  val var_samp: Optional<Generations_aggregate_bool_exp_var_samp?> = Absent,
)
