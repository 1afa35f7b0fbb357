package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each column holds an e0_2 of a nullable Order_by, defaulting to c0_2.b when the caller omits it.
 */
data class Reports_max_order_by(
    val createdAt: e0_2<Order_by?> = c0_2.b,
    val id: e0_2<Order_by?> = c0_2.b,
    val reportReason: e0_2<Order_by?> = c0_2.b,
    val reportedCustomModelId: e0_2<Order_by?> = c0_2.b,
    val reportedGenerationId: e0_2<Order_by?> = c0_2.b,
    val reportedUserId: e0_2<Order_by?> = c0_2.b,
    val updatedAt: e0_2<Order_by?> = c0_2.b,
    val userId: e0_2<Order_by?> = c0_2.b,
)
