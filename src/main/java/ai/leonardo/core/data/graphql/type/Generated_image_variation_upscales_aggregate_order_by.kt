package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by aggregate values of table "generated_image_variation_upscales"
 */
data class Generated_image_variation_upscales_aggregate_order_by(
    val avg: e0_2<Generated_image_variation_upscales_avg_order_by?> = c0_2.b,
    val count: e0_2<order_by?> = c0_2.b,
    val max: e0_2<Generated_image_variation_upscales_max_order_by?> = c0_2.b,
    val min: e0_2<Generated_image_variation_upscales_min_order_by?> = c0_2.b,
    val stddev: e0_2<Generated_image_variation_upscales_stddev_order_by?> = c0_2.b,
    val stddev_pop: e0_2<Generated_image_variation_upscales_stddev_pop_order_by?> = c0_2.b,
    val stddev_samp: e0_2<Generated_image_variation_upscales_stddev_samp_order_by?> = c0_2.b,
    val sum: e0_2<Generated_image_variation_upscales_sum_order_by?> = c0_2.b,
    val var_pop: e0_2<Generated_image_variation_upscales_var_pop_order_by?> = c0_2.b,
    val var_samp: e0_2<Generated_image_variation_upscales_var_samp_order_by?> = c0_2.b,
    val variance: e0_2<Generated_image_variation_upscales_variance_order_by?> = c0_2.b,
)
