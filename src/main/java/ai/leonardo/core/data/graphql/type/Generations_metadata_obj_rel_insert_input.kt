package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 *    input type for inserting object relation for table "generations_metadata"
 *
 */
data class Generations_metadata_obj_rel_insert_input(
  val data: Generations_metadata_insert_input,
  /**
   *   upsert condition
   */
  val on_conflict: e0_2<Generations_metadata_on_conflict?> = c0_2,
)
