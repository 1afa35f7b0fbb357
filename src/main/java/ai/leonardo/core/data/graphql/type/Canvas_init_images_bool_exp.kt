package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Boolean expression to filter rows from the table "canvas_init_images".
 */
data class Canvas_init_images_bool_exp(
  val _and: Optional<List<Canvas_init_images_bool_exp?>?> = Absent,
  val _not: Optional<Canvas_init_images_bool_exp?> = Absent,
  val _or: Optional<List<Canvas_init_images_bool_exp?>?> = Absent,
  val canvas_temp_images: Optional<canvas_temp_images_bool_exp?> = Absent,
  val canvas_temp_images_aggregate: Optional<canvas_temp_images_aggregate_bool_exp?> = Absent,
  val createdAt: Optional<timestamp_bool_exp?> = Absent,
  val generations: Optional<generations_bool_exp?> = Absent,
  val generations_aggregate: Optional<generations_aggregate_bool_exp?> = Absent,
  val id: Optional<uuid_bool_exp?> = Absent,
  val updatedAt: Optional<timestamp_bool_exp?> = Absent,
  val url: Optional<String_bool_exp?> = Absent,
  val user: Optional<users_bool_exp?> = Absent,
  val userId: Optional<String_bool_exp?> = Absent
)
