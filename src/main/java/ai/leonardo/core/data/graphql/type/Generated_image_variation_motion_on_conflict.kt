/*
 * Groups a required constraint with an optional list of columns to update and an optional filter,
 * which are both Absent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only constraint has no default, so every instance must name one.
 */
data class Generated_image_variation_motion_on_conflict (
  val constraint: Generated_image_variation_motion_constraint,
  val update_columns: Optional<List<Generated_image_variation_motion_update_column>> = Absent,
  val where: Optional<
      Generated_image_variation_motion_bool_exp?
          > = Absent,
)
