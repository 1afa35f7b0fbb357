package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each column holds an Optional of a nullable Order_by, defaulting to Absent when the caller omits it.
 */
data class Reports_max_order_by(
    val createdAt: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val reportReason: Optional<Order_by?> = Absent,
    val reportedCustomModelId: Optional<Order_by?> = Absent,
    val reportedGenerationId: Optional<Order_by?> = Absent,
    val reportedUserId: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent,
)
