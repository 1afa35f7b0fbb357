package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * constraint is required and has no default, while the other two fields default to Absent.
 */
data class Loras_on_conflict(
  val constraint: Loras_constraint,
  val update_columns: Optional<List<Loras_update_column>> = Absent,
  val where: Optional<Loras_bool_exp?> = Absent,
)
