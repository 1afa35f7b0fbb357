package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers name only the aggregates they order by.
 */
data class Canvas_temp_images_aggregate_order_by(val avg: e0_2<*> = c0_2.b, val count:
        e0_2<*> = c0_2.b, val max: e0_2<*> = c0_2.b, val min: e0_2<*> = c0_2.b, val
        stddev: e0_2<*> = c0_2.b, val stddev_pop: e0_2<*> = c0_2.b, val stddev_samp:
        e0_2<*> = c0_2.b, val sum: e0_2<*> = c0_2.b, val var_pop: e0_2<*> = c0_2.b,
        val var_samp: e0_2<*> = c0_2.b, val variance: e0_2<*> = c0_2.b) {
}
