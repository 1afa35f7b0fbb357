/*
 * Array-relationship insert input: data is the required list of rows; on_conflict stays unsent
 * unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_pending_plan_updates_arr_rel_insert_input(
  val `data`: List<User_pending_plan_updates_insert_input>, val on_conflict: e0_2<User_pending_plan_updates_on_conflict?> = c0_2
)
