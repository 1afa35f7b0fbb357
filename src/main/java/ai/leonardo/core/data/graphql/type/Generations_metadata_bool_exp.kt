package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

/**
 *    Boolean expression to filter rows from the table "generations_metadata".
 *
 */
data class Generations_metadata_bool_exp(
  val _and: e0_2<List<Generations_metadata_bool_exp>?> = c0_2,
  val _not: e0_2<Generations_metadata_bool_exp?> = c0_2,
  val _or: e0_2<List<Generations_metadata_bool_exp>?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val generation: e0_2<Generations_bool_exp?> = c0_2,
  val generationId: e0_2<uuid_comparison_exp?> = c0_2,
  val metadata: e0_2<Jsonb_comparison_exp?> = c0_2,
)
