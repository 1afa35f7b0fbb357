package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers name only the aggregates they filter on. Being a data
 * class, two instances are equal only when all nine fields are equal.
 */
data class Generated_image_variation_unzoom_aggregate_bool_exp(
    val avg: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_avg> =
        c0_2.b,
    val corr: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_corr> =
        c0_2.b,
    val count: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_count> =
        c0_2.b,
    val covar_samp: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp> =
        c0_2.b,
    val max: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_max> =
        c0_2.b,
    val min: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_min> =
        c0_2.b,
    val stddev_samp: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp> =
        c0_2.b,
    val sum: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_sum> =
        c0_2.b,
    val var_samp: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_var_samp> =
        c0_2.b
)
