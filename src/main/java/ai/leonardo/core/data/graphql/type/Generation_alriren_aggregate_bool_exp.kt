package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Fields are untyped Optional<Any?> defaulting to Absent, so aggregate filter shapes go unchecked
 * at compile time.
 */
data class Generation_alriren_aggregate_bool_exp(
  val avg: Optional<Any?> = Absent,
  val bool_and: Optional<Any?> = Absent,
  val bool_or: Optional<Any?> = Absent,
  val corr: Optional<Any?> = Absent,
  val count: Optional<Any?> = Absent,
  val covar_samp: Optional<Any?> = Absent,
  val max: Optional<Any?> = Absent,
  val min: Optional<Any?> = Absent,
  val stddev_samp: Optional<Any?> = Absent,
  val sum: Optional<Any?> = Absent,
  val var_samp: Optional<Any?> = Absent
)
