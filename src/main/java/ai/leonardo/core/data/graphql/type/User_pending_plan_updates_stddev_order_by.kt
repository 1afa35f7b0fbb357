package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Order by stddev() on columns of table "user_pending_plan_updates"
 */
data class User_pending_plan_updates_stddev_order_by(
    val id: Optional<Order_by?> = Optional.Absent,
)
