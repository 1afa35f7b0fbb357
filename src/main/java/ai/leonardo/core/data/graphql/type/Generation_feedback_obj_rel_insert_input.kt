package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data has no default and must always be given; on_conflict defaults to Absent.
 */
data class Generation_feedback_obj_rel_insert_input(
  val data: Generation_feedback_insert_input,
  val on_conflict: Optional<Generation_feedback_on_conflict?> = Absent,
)
