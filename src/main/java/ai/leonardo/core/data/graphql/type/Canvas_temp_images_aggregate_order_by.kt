package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers name only the aggregates they order by.
 */
data class Canvas_temp_images_aggregate_order_by(val avg: e0_2<Canvas_temp_images_avg_order_by?> = c0_2, val count:
        e0_2<Order_by?> = c0_2, val max: e0_2<Canvas_temp_images_max_order_by?> = c0_2, val min: e0_2<Canvas_temp_images_min_order_by?> = c0_2, val
        stddev: e0_2<Canvas_temp_images_stddev_order_by?> = c0_2, val stddev_pop: e0_2<Canvas_temp_images_stddev_pop_order_by?> = c0_2, val stddev_samp:
        e0_2<Canvas_temp_images_stddev_samp_order_by?> = c0_2, val sum: e0_2<Canvas_temp_images_sum_order_by?> = c0_2, val var_pop: e0_2<Canvas_temp_images_var_pop_order_by?> = c0_2,
        val var_samp: e0_2<Canvas_temp_images_var_samp_order_by?> = c0_2, val variance: e0_2<Canvas_temp_images_variance_order_by?> = c0_2) {
}
