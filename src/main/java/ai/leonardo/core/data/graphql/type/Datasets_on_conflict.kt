package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * On-conflict clause for dataset inserts.
 */
data class Datasets_on_conflict(
  val constraint: Datasets_constraint,
  val update_columns: Optional<List<Datasets_update_column>> = Absent,
  val where: Optional<Datasets_bool_exp?> = Absent,
)
