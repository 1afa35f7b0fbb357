package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 *    on conflict condition type for table "generations_metadata"
 *
 */
data class Generations_metadata_on_conflict(
  val constraint: Generations_metadata_constraint,
  val update_columns: e0_2<List<Generations_metadata_update_column>> = c0_2,
  val `where`: e0_2<Generations_metadata_bool_exp?> = c0_2,
)
