package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * Absent leaves id out of the ordering; a present null is a different value.
 */
data class User_pending_plan_updates_var_pop_order_by(
    val id: Optional<order_by?> = Absent
)
