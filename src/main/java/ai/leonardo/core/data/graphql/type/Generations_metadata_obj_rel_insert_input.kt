package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 *    input type for inserting object relation for table "generations_metadata"
 *
 */
data class Generations_metadata_obj_rel_insert_input(
  val data: Generations_metadata_insert_input,
  /**
   *   upsert condition
   */
  val on_conflict: Optional<Generations_metadata_on_conflict?> = Absent,
)
