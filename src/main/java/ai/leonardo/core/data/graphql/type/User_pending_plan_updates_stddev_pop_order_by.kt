package ai.leonardo.core.data.graphql.type

import rn.Optional

/**
 * Order by stddevPop() on columns of table "user_pending_plan_updates"
 */
data class User_pending_plan_updates_stddev_pop_order_by(
    val id: Optional<order_by?> = Optional.Absent,
)
