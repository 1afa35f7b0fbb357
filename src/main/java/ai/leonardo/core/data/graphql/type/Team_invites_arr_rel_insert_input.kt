/*
 * Holds team invite rows to insert as one nested list; conflict handling stays Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Team_invites_arr_rel_insert_input(
  val data: List<Team_invites_insert_input>,
  val on_conflict: e0_2<Team_invites_on_conflict?> = c0_2
)
