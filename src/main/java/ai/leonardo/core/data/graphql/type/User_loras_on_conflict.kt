package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on_conflict condition type for table "user_loras"
 */
data class User_loras_on_conflict(
    val constraint: User_loras_constraint,
    val update_columns: Optional<List<User_loras_update_column>> = Absent,
    val where: Optional<User_loras_bool_exp?> = Absent
)
