/*
 * Groups ordering choices for generation-element aggregates into one GraphQL input. Each statistic
 * takes its own nested ordering object, while count takes a plain Order_by direction.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so a caller sets only the aggregates to sort by.
 * Optional.Present(null) would instead send an explicit null.
 */
data class Generation_elements_aggregate_order_by(
        val avg: Optional<Generation_elements_avg_order_by?> = Absent,
        val count: Optional<Order_by?> = Absent,
        val max: Optional<Generation_elements_max_order_by?> = Absent,
        val min: Optional<Generation_elements_min_order_by?> = Absent,
        val stddev: Optional<Generation_elements_stddev_order_by?> = Absent,
        val stddev_pop: Optional<Generation_elements_stddev_pop_order_by?> = Absent,
        val stddev_samp: Optional<Generation_elements_stddev_samp_order_by?> = Absent,
        val sum: Optional<Generation_elements_sum_order_by?> = Absent,
        val var_pop: Optional<Generation_elements_var_pop_order_by?> = Absent,
        val var_samp: Optional<Generation_elements_var_samp_order_by?> = Absent,
        val variance: Optional<Generation_elements_variance_order_by?> = Absent
)
