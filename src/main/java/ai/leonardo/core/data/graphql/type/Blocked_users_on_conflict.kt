/*
 * A Blocked_users_constraint is required, while update_columns and where fall back to c0_2.b when
 * omitted.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

data class Blocked_users_on_conflict (
  val constraint: Blocked_users_constraint,
  val update_columns: e0_2<String> = c0_2.b,
  val where: e0_2<String> = c0_2.b
)
