/*
 * Input value for ordering by aggregates of generation feedback, where each field selects one
 * aggregate and any combination may be set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so a no-argument instance writes no fields. Count takes an
 * Order_by directly, while each other aggregate takes its own per-column ordering input.
 */
data class Generation_feedback_aggregate_order_by (val avg: Optional<Generation_feedback_avg_order_by?> = Absent, val count: Optional<Order_by?> = Absent, val max: Optional<Generation_feedback_max_order_by?> = Absent, val min: Optional<Generation_feedback_min_order_by?> = Absent, val stddev: Optional<Generation_feedback_stddev_order_by?> = Absent, val stddev_pop: Optional<Generation_feedback_stddev_pop_order_by?> = Absent, val stddev_samp: Optional<Generation_feedback_stddev_samp_order_by?> = Absent, val sum: Optional<Generation_feedback_sum_order_by?> = Absent, val var_pop: Optional<Generation_feedback_var_pop_order_by?> = Absent, val var_samp: Optional<Generation_feedback_var_samp_order_by?> = Absent, val variance: Optional<Generation_feedback_variance_order_by?> = Absent)
