package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data must be given, though an empty list type-checks; on_conflict defaults to Absent.
 */
data class Team_membership_arr_rel_insert_input(
  val `data`: List<Team_membership_insert_input>,
  val on_conflict: Optional<Team_membership_on_conflict?> = Absent
)
