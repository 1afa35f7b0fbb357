package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Absent leaves id out of the ordering; a present null is a different value.
 */
data class User_pending_plan_updates_variance_order_by(
    val id: Optional<Order_by?> = Absent
)
