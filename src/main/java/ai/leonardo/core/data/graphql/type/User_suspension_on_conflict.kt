/*
 * Says how an insert of a user suspension behaves when it collides with the named constraint.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only constraint is required; update_columns and where stay Absent unless set.
 */
data class User_suspension_on_conflict(
  val constraint: user_suspension_constraint,
  val update_columns: Optional<List<user_suspension_update_column>> = Absent,
  val `where`: Optional<User_suspension_bool_exp?> = Absent
)
