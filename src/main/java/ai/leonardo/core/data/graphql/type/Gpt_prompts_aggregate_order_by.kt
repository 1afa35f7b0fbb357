package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so only aggregates set here are sent; Optional<*> accepts any
 * value type.
 */
data class Gpt_prompts_aggregate_order_by(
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
