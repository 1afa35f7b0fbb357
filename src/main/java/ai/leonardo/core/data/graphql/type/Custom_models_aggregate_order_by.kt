package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every aggregate defaults to Absent, so callers set only the ones they sort by; count takes
 * order_by directly, while the others take per-column types.
 */
data class Custom_models_aggregate_order_by(
    val avg: Optional<Custom_models_avg_order_by?> = Absent,
    val count: Optional<Order_by?> = Absent,
    val max: Optional<Custom_models_max_order_by?> = Absent,
    val min: Optional<Custom_models_min_order_by?> = Absent,
    val stddev: Optional<Custom_models_stddev_order_by?> = Absent,
    val stddev_pop: Optional<Custom_models_stddev_pop_order_by?> = Absent,
    val stddev_samp: Optional<Custom_models_stddev_samp_order_by?> = Absent,
    val sum: Optional<Custom_models_sum_order_by?> = Absent,
    val var_pop: Optional<Custom_models_var_pop_order_by?> = Absent,
    val var_samp: Optional<Custom_models_var_samp_order_by?> = Absent,
    val variance: Optional<Custom_models_variance_order_by?> = Absent
)
