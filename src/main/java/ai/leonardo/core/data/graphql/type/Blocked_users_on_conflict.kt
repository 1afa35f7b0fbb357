/*
 * A Blocked_users_constraint is required, while update_columns and where fall back to Absent when
 * omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Blocked_users_on_conflict (
  val constraint: Blocked_users_constraint,
  val update_columns: Optional<List<Blocked_users_update_column>> = Absent,
  val where: Optional<Blocked_users_bool_exp?> = Absent
)
