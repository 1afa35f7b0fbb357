package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by aggregate values of table "generated_image_variation_upscales"
 */
data class Generated_image_variation_upscales_aggregate_order_by(
    val avg: e0_2<Generated_image_variation_upscales_avg_order_by?> = c0_2,
    val count: e0_2<order_by?> = c0_2,
    val max: e0_2<Generated_image_variation_upscales_max_order_by?> = c0_2,
    val min: e0_2<Generated_image_variation_upscales_min_order_by?> = c0_2,
    val stddev: e0_2<Generated_image_variation_upscales_stddev_order_by?> = c0_2,
    val stddev_pop: e0_2<Generated_image_variation_upscales_stddev_pop_order_by?> = c0_2,
    val stddev_samp: e0_2<Generated_image_variation_upscales_stddev_samp_order_by?> = c0_2,
    val sum: e0_2<Generated_image_variation_upscales_sum_order_by?> = c0_2,
    val var_pop: e0_2<Generated_image_variation_upscales_var_pop_order_by?> = c0_2,
    val var_samp: e0_2<Generated_image_variation_upscales_var_samp_order_by?> = c0_2,
    val variance: e0_2<Generated_image_variation_upscales_variance_order_by?> = c0_2,
)
