package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All eleven columns default to Absent, so an instance can be built with no arguments.
 */
data class Gpt_prompts_min_order_by(
    val amount: Optional<Order_by?> = Absent,
    val apiKeyId: Optional<Order_by?> = Absent,
    val createdAt: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val input: Optional<Order_by?> = Absent,
    val output: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val tokenCost: Optional<Order_by?> = Absent,
    val type: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent
)
