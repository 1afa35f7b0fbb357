package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so the no-argument constructor is valid. Set only the aggregates
 * you need.
 */
data class Prompt_moderation_aggregate_order_by(
    val avg: Optional<Prompt_moderation_avg_order_by?> = Absent,
    val count: Optional<Order_by?> = Absent,
    val max: Optional<Prompt_moderation_max_order_by?> = Absent,
    val min: Optional<Prompt_moderation_min_order_by?> = Absent,
    val stddev: Optional<Prompt_moderation_stddev_order_by?> = Absent,
    val stddev_pop: Optional<Prompt_moderation_stddev_pop_order_by?> = Absent,
    val stddev_samp: Optional<Prompt_moderation_stddev_samp_order_by?> = Absent,
    val sum: Optional<Prompt_moderation_sum_order_by?> = Absent,
    val var_pop: Optional<Prompt_moderation_var_pop_order_by?> = Absent,
    val var_samp: Optional<Prompt_moderation_var_samp_order_by?> = Absent,
    val variance: Optional<Prompt_moderation_variance_order_by?> = Absent
)
