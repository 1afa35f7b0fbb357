package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Order by stddev() on columns of table "user_pending_plan_updates"
 */
data class User_pending_plan_updates_stddev_order_by(
    val id: Optional<order_by?> = Optional.Absent,
)
