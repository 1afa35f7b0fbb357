package ai.leonardo.core.data.graphql.type

import graphql.Absent
import graphql.Optional

/**
 * Only userLoraId can be ordered here, and it stays Absent unless a direction is set.
 */
data class Training_images_avg_order_by(
    val userLoraId: Optional<order_by?> = Absent
)
