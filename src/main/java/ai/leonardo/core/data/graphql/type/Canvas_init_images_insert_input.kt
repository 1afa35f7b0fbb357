package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * input type for inserting into table "canvas_init_images"; each field defaults to Absent, kept
 * apart from an explicit null
 */
data class Canvas_init_images_insert_input(
	val canvas_temp_images: Optional<Canvas_temporary_images_arr_rel_insert_input?> = Absent,
	val createdAt: Optional<Any?> = Absent,
	val generations: Optional<Generations_arr_rel_insert_input?> = Absent,
	val id: Optional<Any?> = Absent,
	val updatedAt: Optional<Any?> = Absent,
	val url: Optional<String?> = Absent,
	val user: Optional<Users_obj_rel_insert_input?> = Absent,
	val userId: Optional<Any?> = Absent
)
