package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers name only the aggregates they order by.
 */
data class Canvas_temp_images_aggregate_order_by(val avg: Optional<*> = Absent, val count:
        Optional<*> = Absent, val max: Optional<*> = Absent, val min: Optional<*> = Absent, val
        stddev: Optional<*> = Absent, val stddev_pop: Optional<*> = Absent, val stddev_samp:
        Optional<*> = Absent, val sum: Optional<*> = Absent, val var_pop: Optional<*> = Absent,
        val var_samp: Optional<Canvas_temp_images_var_samp_order_by?> = Absent, val variance: Optional<*> = Absent) {
}
