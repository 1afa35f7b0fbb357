package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data is required, while on_conflict defaults to Absent and may be omitted.
 */
data class Loras_obj_rel_insert_input(
  val data: Loras_insert_input,
  val on_conflict: Optional<Loras_on_conflict?> = Absent,
)
