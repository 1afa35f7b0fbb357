package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Both fields default to Absent, a value distinct from a present null.
 */
data class Loras_categories_avg_order_by(
    val categoryId: Optional<Order_by?> = Absent,
    val loraId: Optional<Order_by?> = Absent
)
