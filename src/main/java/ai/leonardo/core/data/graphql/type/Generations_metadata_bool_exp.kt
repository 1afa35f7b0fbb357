package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 *    Boolean expression to filter rows from the table "generations_metadata".
 *
 */
data class Generations_metadata_bool_exp(
  val _and: Optional<Generations_metadata_bool_exp?> = Absent,
  val _not: Optional<Generations_metadata_bool_exp?> = Absent,
  val _or: Optional<Generations_metadata_bool_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val generation: Optional<Generations_bool_exp?> = Absent,
  val generationId: Optional<Uuid_comparison_exp?> = Absent,
  val metadata: Optional<Jsonb_comparison_exp?> = Absent,
)
