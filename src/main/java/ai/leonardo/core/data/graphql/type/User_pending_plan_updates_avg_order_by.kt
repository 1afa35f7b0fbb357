package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Order by avg() on columns of table "user_pending_plan_updates"
 */
data class User_pending_plan_updates_avg_order_by(
    val id: Optional<Order_by?> = Absent
)
