package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data has no default and must always be given, and its elements may be null.
 */
data class User_pending_plan_updates_arr_rel_insert_input(
  val `data`: List<User_pending_plan_updates_insert_input?>, val on_conflict: e0_2<User_pending_plan_updates_on_conflict?> = c0_2
)
