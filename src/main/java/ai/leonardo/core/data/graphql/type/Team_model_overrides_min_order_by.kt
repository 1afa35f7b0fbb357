package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so all may be omitted.
 */
data class Team_model_overrides_min_order_by(
    val createdAt: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val modelIdentifier: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val updatedByUserId: Optional<Order_by?> = Absent
)
