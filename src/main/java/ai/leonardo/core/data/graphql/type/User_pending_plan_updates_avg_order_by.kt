package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Order by avg() on columns of table "user_pending_plan_updates"
 */
data class User_pending_plan_updates_avg_order_by(
    val id: e0_2<order_by?> = c0_2
)
