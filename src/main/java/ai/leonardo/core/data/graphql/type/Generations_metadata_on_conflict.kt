package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 *    on conflict condition type for table "generations_metadata"
 *
 */
data class Generations_metadata_on_conflict(
  val constraint: Generations_metadata_constraint,
  val update_columns: Optional<List<Generations_metadata_update_column>> = Absent,
  val `where`: Optional<Generations_metadata_bool_exp?> = Absent,
)
