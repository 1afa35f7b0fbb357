package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 *    input type for inserting data into table "generations_metadata"
 *
 */
data class Generations_metadata_insert_input(
  val createdAt: e0_2<String?> = c0_2,
  val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2,
  val generationId: e0_2<String?> = c0_2,
  val metadata: e0_2<Any?> = c0_2,
)
