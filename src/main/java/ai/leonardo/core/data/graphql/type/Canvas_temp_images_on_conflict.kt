/*
 * Pairs a required constraint with an optional column list and filter, both left Absent, and so
 * unsent, unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_temp_images_on_conflict(
  val constraint: Canvas_temp_images_constraint,
  val update_columns: Optional<List<Canvas_temp_images_update_column>> = Absent,
  val `where`: Optional<Canvas_temp_images_bool_exp?> = Absent
)
