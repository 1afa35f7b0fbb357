/*
 * Holds team membership rows to insert together; data is required, while on_conflict is omitted
 * from the input unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Team_membership_arr_rel_insert_input(
  val `data`: List<Team_membership_insert_input>,
  val on_conflict: e0_2<Team_membership_on_conflict?> = c0_2
)
