package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * One Optional per aggregate, all defaulting to Absent; data class equality compares all eleven.
 */
data class Generation_style_aggregate_order_by(
  val avg: Optional<*> = Absent,
  val count: Optional<*> = Absent,
  val max: Optional<*> = Absent,
  val min: Optional<*> = Absent,
  val stddev: Optional<*> = Absent,
  val stddev_pop: Optional<*> = Absent,
  val stddev_samp: Optional<*> = Absent,
  val sum: Optional<*> = Absent,
  val var_pop: Optional<*> = Absent,
  val var_samp: Optional<*> = Absent,
  val variance: Optional<*> = Absent
)
