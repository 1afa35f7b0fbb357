/*
 * Groups optional aggregate filters, one for each aggregate from avg to var_samp, into a single
 * GraphQL input value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, which Apollo leaves out of the serialized input entirely,
 * whereas Present(null) sends an explicit null, so set only the aggregates you mean to filter on.
 */
data class Generation_alriren_aggregate_bool_exp(
  val avg: Optional<Generation_alriren_aggregate_bool_exp_avg?> = Absent,
  val bool_and: Optional<Generation_alriren_aggregate_bool_exp_bool_and?> = Absent,
  val bool_or: Optional<Generation_alriren_aggregate_bool_exp_bool_or?> = Absent,
  val corr: Optional<Generation_alriren_aggregate_bool_exp_corr?> = Absent,
  val count: Optional<Generation_alriren_aggregate_bool_exp_count?> = Absent,
  val covar_samp: Optional<Generation_alriren_aggregate_bool_exp_covar_samp?> = Absent,
  val max: Optional<Generation_alriren_aggregate_bool_exp_max?> = Absent,
  val min: Optional<Generation_alriren_aggregate_bool_exp_min?> = Absent,
  val stddev_samp: Optional<Generation_alriren_aggregate_bool_exp_stddev_samp?> = Absent,
  val sum: Optional<Generation_alriren_aggregate_bool_exp_sum?> = Absent,
  val var_samp: Optional<Generation_alriren_aggregate_bool_exp_var_samp?> = Absent
)
