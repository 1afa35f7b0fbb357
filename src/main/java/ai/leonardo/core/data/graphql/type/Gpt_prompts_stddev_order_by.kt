package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Covers only amount, teamId and tokenCost, while the min variant covers all eleven columns.
 */
data class Gpt_prompts_stddev_order_by(
    val amount: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val tokenCost: Optional<Order_by?> = Absent
)
