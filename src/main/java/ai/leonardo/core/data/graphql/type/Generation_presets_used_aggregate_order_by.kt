/*
 * Ordering input that sorts parent rows by an aggregate over their related rows, where each
 * statistic takes its own per-column ordering input and count takes a direction directly.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * All eleven fields default to Absent, so only the ones supplied are serialized.
 */
data class Generation_presets_used_aggregate_order_by(
    val avg: Optional<Generation_presets_used_avg_order_by?> = Absent,
    val count: Optional<order_by?> = Absent,
    val max: Optional<Generation_presets_used_max_order_by?> = Absent,
    val min: Optional<Generation_presets_used_min_order_by?> = Absent,
    val stddev: Optional<Generation_presets_used_stddev_order_by?> = Absent,
    val stddev_pop: Optional<Generation_presets_used_stddev_pop_order_by?> = Absent,
    val stddev_samp: Optional<Generation_presets_used_stddev_samp_order_by?> = Absent,
    val sum: Optional<Generation_presets_used_sum_order_by?> = Absent,
    val var_pop: Optional<Generation_presets_used_var_pop_order_by?> = Absent,
    val var_samp: Optional<Generation_presets_used_var_samp_order_by?> = Absent,
    val variance: Optional<Generation_presets_used_variance_order_by?> = Absent
)
