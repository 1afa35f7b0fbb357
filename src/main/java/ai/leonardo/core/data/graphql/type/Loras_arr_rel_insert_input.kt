package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data must be given, even if empty; on_conflict defaults to Absent.
 */
data class Loras_arr_rel_insert_input(
  val data: List<Loras_insert_input>,
  val on_conflict: Optional<Loras_on_conflict?> = Absent,
)
