package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only `data` is required; on_conflict defaults to Absent when omitted.
 */
data class User_details_arr_rel_insert_input(
  val `data`: List<User_details_insert_input>,
  val on_conflict: Optional<User_details_on_conflict?> = Absent
)
