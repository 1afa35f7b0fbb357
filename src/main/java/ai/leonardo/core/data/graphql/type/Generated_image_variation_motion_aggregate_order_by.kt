package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so this can be built with no arguments. Callers name only the
 * aggregates they need, such as count alone. Data class equality compares all eleven fields.
 */
data class Generated_image_variation_motion_aggregate_order_by(
	val avg: e0_2<Generated_image_variation_motion_avg_order_by?> = c0_2.b,
	val count: e0_2<Order_by?> = c0_2.b,
	val max: e0_2<Generated_image_variation_motion_max_order_by?> = c0_2.b,
	val min: e0_2<Generated_image_variation_motion_min_order_by?> = c0_2.b,
	val stddev: e0_2<Generated_image_variation_motion_stddev_order_by?> = c0_2.b,
	val stddev_pop: e0_2<Generated_image_variation_motion_stddev_pop_order_by?> = c0_2.b,
	val stddev_samp: e0_2<Generated_image_variation_motion_stddev_samp_order_by?> = c0_2.b,
	val sum: e0_2<Generated_image_variation_motion_sum_order_by?> = c0_2.b,
	val var_pop: e0_2<Generated_image_variation_motion_var_pop_order_by?> = c0_2.b,
	val var_samp: e0_2<Generated_image_variation_motion_var_samp_order_by?> = c0_2.b,
	val variance: e0_2<Generated_image_variation_motion_variance_order_by?> = c0_2.b
)
