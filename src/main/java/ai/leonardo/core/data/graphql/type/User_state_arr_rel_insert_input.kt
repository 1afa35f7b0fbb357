package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The data list must always be passed, and nothing here stops it from being empty. on_conflict may
 * be left at its default.
 */
data class User_state_arr_rel_insert_input(
  val `data`: List<User_state_insert_input>,
  val on_conflict: Optional<User_state_on_conflict?> = Absent
)
