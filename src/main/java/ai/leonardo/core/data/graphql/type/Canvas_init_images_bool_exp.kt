package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Boolean expression to filter rows from the table "canvas_init_images".
 */
data class Canvas_init_images_bool_exp(
  val _and: Optional<List<Canvas_init_images_bool_exp>?> = Absent,
  val _not: Optional<Canvas_init_images_bool_exp?> = Absent,
  val _or: Optional<List<Canvas_init_images_bool_exp>?> = Absent,
  val canvas_temp_images: Optional<Canvas_temp_images_bool_exp?> = Absent,
  val canvas_temp_images_aggregate: Optional<Canvas_temp_images_aggregate_bool_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val generations: Optional<Generations_bool_exp?> = Absent,
  val generations_aggregate: Optional<Generations_aggregate_bool_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val url: Optional<String_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent
)
