package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on conflict condition type for table "generation_style"
 */
data class Generation_style_on_conflict(
  val constraint: Generation_style_constraint,
  val update_columns: Optional<List<Generation_style_update_column>> = Absent,
  val where: Optional<Generation_style_bool_exp?> = Absent
)
