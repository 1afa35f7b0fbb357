package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same three columns as Gpt_prompts_stddev_order_by, each defaulting to Absent.
 */
data class Gpt_prompts_stddev_pop_order_by(
    val amount: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val tokenCost: Optional<Order_by?> = Absent
)
