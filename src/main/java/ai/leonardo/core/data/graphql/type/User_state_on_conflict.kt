package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on_conflict condition type for table "user_state"
 *
 */
data class User_state_on_conflict(
  val constraint: User_state_constraint,
  val update_columns: Optional<List<User_state_update_column>> = Absent,
  val where: Optional<User_state_bool_exp?> = Absent
)
