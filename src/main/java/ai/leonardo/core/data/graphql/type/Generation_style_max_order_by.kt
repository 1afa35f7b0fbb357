package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * With all fields defaulted, an instance with no arguments is valid.
 */
data class Generation_style_max_order_by(
    val generationId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val styleUUID: Optional<Order_by?> = Absent
)
