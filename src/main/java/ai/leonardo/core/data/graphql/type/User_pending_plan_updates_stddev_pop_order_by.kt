package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Order by stddevPop() on columns of table "user_pending_plan_updates"
 */
data class User_pending_plan_updates_stddev_pop_order_by(
    val id: Optional<Order_by?> = Optional.Absent,
)
