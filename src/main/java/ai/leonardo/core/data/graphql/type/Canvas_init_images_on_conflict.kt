package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on conflict condition type for table "canvas_init_images"
 */
data class Canvas_init_images_on_conflict(
	val constraint: Canvas_init_images_constraint,
	val update_columns: Optional<List<Canvas_init_images_update_column>> = Absent,
	val where: Optional<Canvas_init_images_bool_exp?> = Absent
)
