package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers name only the aggregates they filter on. Being a data
 * class, two instances are equal only when all nine fields are equal.
 */
data class Generated_image_variation_unzoom_aggregate_bool_exp(
    val avg: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_avg?> =
        c0_2,
    val corr: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_corr?> =
        c0_2,
    val count: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_count?> =
        c0_2,
    val covar_samp: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp?> =
        c0_2,
    val max: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_max?> =
        c0_2,
    val min: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_min?> =
        c0_2,
    val stddev_samp: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp?> =
        c0_2,
    val sum: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_sum?> =
        c0_2,
    val var_samp: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp_var_samp?> =
        c0_2
)
