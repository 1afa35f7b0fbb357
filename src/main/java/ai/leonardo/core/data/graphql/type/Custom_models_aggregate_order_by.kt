package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every aggregate defaults to c0_2.b, so callers set only the ones they sort by; count takes
 * order_by directly, while the others take per-column types.
 */
data class Custom_models_aggregate_order_by(
    val avg: e0_2<Custom_models_avg_order_by> = c0_2.b,
    val count: e0_2<order_by> = c0_2.b,
    val max: e0_2<Custom_models_max_order_by> = c0_2.b,
    val min: e0_2<Custom_models_min_order_by> = c0_2.b,
    val stddev: e0_2<Custom_models_stddev_order_by> = c0_2.b,
    val stddev_pop: e0_2<Custom_models_stddev_pop_order_by> = c0_2.b,
    val stddev_samp: e0_2<Custom_models_stddev_samp_order_by> = c0_2.b,
    val sum: e0_2<Custom_models_sum_order_by> = c0_2.b,
    val var_pop: e0_2<Custom_models_var_pop_order_by> = c0_2.b,
    val var_samp: e0_2<Custom_models_var_samp_order_by> = c0_2.b,
    val variance: e0_2<Custom_models_variance_order_by> = c0_2.b
)
