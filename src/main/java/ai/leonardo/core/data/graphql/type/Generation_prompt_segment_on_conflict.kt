package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * constraint has no default and must always be given; the other two default to Absent.
 */
data class Generation_prompt_segment_on_conflict(
  val constraint: Generation_prompt_segment_constraint,
  val update_columns: Optional<List<Generation_prompt_segment_update_column>> = Absent,
  val where: Optional<Generation_prompt_segment_bool_exp?> = Absent,
)
