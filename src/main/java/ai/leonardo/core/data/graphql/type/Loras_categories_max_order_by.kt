/*
 * Sets sort directions for the maximum categoryId, createdAt and loraId; unlike the average
 * ordering it includes the timestamp.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Loras_categories_max_order_by(
    val categoryId: Optional<order_by?> = Absent,
    val createdAt: Optional<order_by?> = Absent,
    val loraId: Optional<order_by?> = Absent
)
