/*
 * A Blocked_users_constraint is required, while update_columns and where fall back to c0_2 when
 * omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Blocked_users_on_conflict (
  val constraint: Blocked_users_constraint,
  val update_columns: e0_2<List<Blocked_users_update_column>> = c0_2,
  val where: e0_2<Blocked_users_bool_exp?> = c0_2
)
