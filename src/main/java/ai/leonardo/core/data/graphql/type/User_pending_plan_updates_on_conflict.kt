package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * on_conflict condition type for table "user_pending_plan_updates"
 */
data class User_pending_plan_updates_on_conflict(
    val constraint: User_pending_plan_updates_constraint,
    val update_columns: Optional<List<User_pending_plan_updates_update_column>> = Optional.Absent,
    val where: Optional<User_pending_plan_updates_bool_exp?> = Optional.Absent,
)
