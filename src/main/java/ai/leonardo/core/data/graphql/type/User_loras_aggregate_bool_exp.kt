package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each field defaults to Absent, so a caller sets only the aggregates it filters on.
 */
data class User_loras_aggregate_bool_exp(
  val avg: Optional<Any> = Absent,
  val bool_and: Optional<Any> = Absent,
  val bool_or: Optional<Any> = Absent,
  val corr: Optional<Any> = Absent,
  val count: Optional<Any> = Absent,
  val covar_samp: Optional<Any> = Absent,
  val max: Optional<Any> = Absent,
  val min: Optional<Any> = Absent,
  val stddev_samp: Optional<Any> = Absent,
  val sum: Optional<Any> = Absent,
  val var_samp: Optional<Any> = Absent,
)
