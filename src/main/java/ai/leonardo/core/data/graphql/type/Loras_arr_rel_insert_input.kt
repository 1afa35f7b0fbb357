package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data must be given, even if empty; on_conflict defaults to c0_2.
 */
data class Loras_arr_rel_insert_input(
  val data: List<Loras_insert_input>,
  val on_conflict: e0_2<Loras_on_conflict?> = c0_2,
)
