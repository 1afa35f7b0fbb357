package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint is required; update_columns and `where` default to Absent.
 */
data class Features_on_conflict(
  val constraint: Features_constraint,
  val update_columns: Optional<List<Features_update_column>> = Absent,
  val `where`: Optional<Features_bool_exp?> = Absent
)
