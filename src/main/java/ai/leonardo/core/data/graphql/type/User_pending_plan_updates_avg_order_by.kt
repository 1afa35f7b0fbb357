package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Order by avg() on columns of table "user_pending_plan_updates"
 */
data class User_pending_plan_updates_avg_order_by(
    val id: e0_2<order_by?> = c0_2.b
)
