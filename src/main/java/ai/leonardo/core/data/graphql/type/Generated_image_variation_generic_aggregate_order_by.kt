package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so a caller sets only the aggregates it orders by and the rest
 * stay unset.
 */
data class Generated_image_variation_generic_aggregate_order_by(
    val avg: Optional<Any?> = Absent,
    val count: Optional<Any?> = Absent,
    val max: Optional<Any?> = Absent,
    val min: Optional<Any?> = Absent,
    val stddev: Optional<Any?> = Absent,
    val stddev_pop: Optional<Any?> = Absent,
    val stddev_samp: Optional<Any?> = Absent,
    val sum: Optional<Any?> = Absent,
    val var_pop: Optional<Any?> = Absent,
    val var_samp: Optional<Any?> = Absent,
    val variance: Optional<Any?> = Absent
)
