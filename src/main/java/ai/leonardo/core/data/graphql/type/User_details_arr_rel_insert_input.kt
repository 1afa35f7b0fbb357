package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only `data` is required; on_conflict defaults to c0_2 when omitted.
 */
data class User_details_arr_rel_insert_input(
  val `data`: List<User_details_insert_input>,
  val on_conflict: e0_2<User_details_on_conflict?> = c0_2
)
