package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Unlike the avg variant this also orders by createdAt; every field defaults to Absent.
 */
data class Loras_categories_max_order_by(
    val categoryId: Optional<order_by?> = Absent,
    val createdAt: Optional<order_by?> = Absent,
    val loraId: Optional<order_by?> = Absent
)
