package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike the avg variant this also orders by createdAt; every field defaults to Absent.
 */
data class Loras_categories_max_order_by(
    val categoryId: Optional<Order_by?> = Absent,
    val createdAt: Optional<Order_by?> = Absent,
    val loraId: Optional<Order_by?> = Absent
)
