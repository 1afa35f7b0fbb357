package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only data must be given; on_conflict falls back to Absent.
 */
data class Team_invites_arr_rel_insert_input(
  val data: List<Team_invites_insert_input>,
  val on_conflict: Optional<Team_invites_on_conflict?> = Absent
)
