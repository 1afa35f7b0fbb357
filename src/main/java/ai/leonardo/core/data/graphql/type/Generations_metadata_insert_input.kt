package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 *    input type for inserting data into table "generations_metadata"
 *
 */
data class Generations_metadata_insert_input(
  val createdAt: Optional<String?> = Absent,
  val generation: Optional<Generations_obj_rel_insert_input?> = Absent,
  val generationId: Optional<String?> = Absent,
  val metadata: Optional<Any?> = Absent,
)
