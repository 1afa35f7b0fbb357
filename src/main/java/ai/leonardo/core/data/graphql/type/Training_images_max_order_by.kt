package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each column stays Absent unless a direction is set, so callers pick only the columns they need.
 */
data class Training_images_max_order_by(
    val createdAt: Optional<Order_by?> = Absent,
    val customModelId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val url: Optional<Order_by?> = Absent,
    val userLoraId: Optional<Order_by?> = Absent
)
