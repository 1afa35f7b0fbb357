package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only userLoraId can be ordered here, and it stays Absent unless a direction is set.
 */
data class Training_images_avg_order_by(
    val userLoraId: Optional<Order_by?> = Absent
)
