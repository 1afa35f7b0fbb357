package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so this can be built with no arguments. Callers name only the
 * aggregates they need, such as count alone. Data class equality compares all eleven fields.
 */
data class Generated_image_variation_motion_aggregate_order_by(
	val avg: Optional<Generated_image_variation_motion_avg_order_by?> = Absent,
	val count: Optional<Order_by?> = Absent,
	val max: Optional<Generated_image_variation_motion_max_order_by?> = Absent,
	val min: Optional<Generated_image_variation_motion_min_order_by?> = Absent,
	val stddev: Optional<Generated_image_variation_motion_stddev_order_by?> = Absent,
	val stddev_pop: Optional<Generated_image_variation_motion_stddev_pop_order_by?> = Absent,
	val stddev_samp: Optional<Generated_image_variation_motion_stddev_samp_order_by?> = Absent,
	val sum: Optional<Generated_image_variation_motion_sum_order_by?> = Absent,
	val var_pop: Optional<Generated_image_variation_motion_var_pop_order_by?> = Absent,
	val var_samp: Optional<Generated_image_variation_motion_var_samp_order_by?> = Absent,
	val variance: Optional<Generated_image_variation_motion_variance_order_by?> = Absent
)
