package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by aggregate values of table "loras_categories"
 */
data class Loras_categories_aggregate_order_by(
    val avg: Optional<Loras_categories_avg_order_by?> = Absent,
    val count: Optional<Order_by?> = Absent,
    val max: Optional<Loras_categories_max_order_by?> = Absent,
    val min: Optional<Loras_categories_min_order_by?> = Absent,
    val stddev: Optional<Loras_categories_stddev_order_by?> = Absent,
    val stddev_pop: Optional<Loras_categories_stddev_pop_order_by?> = Absent,
    val stddev_samp: Optional<Loras_categories_stddev_samp_order_by?> = Absent,
    val sum: Optional<Loras_categories_sum_order_by?> = Absent,
    val var_pop: Optional<Loras_categories_var_pop_order_by?> = Absent,
    val var_samp: Optional<Loras_categories_var_samp_order_by?> = Absent,
    val variance: Optional<Loras_categories_variance_order_by?> = Absent
)
