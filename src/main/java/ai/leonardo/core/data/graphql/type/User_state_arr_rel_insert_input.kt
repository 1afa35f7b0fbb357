/*
 * Wraps user_state rows for a nested array-relationship insert in a GraphQL mutation.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data is required, while on_conflict is left out of the request unless given.
 */
data class User_state_arr_rel_insert_input(
  val `data`: List<User_state_insert_input>,
  val on_conflict: e0_2<User_state_on_conflict?> = c0_2
)
