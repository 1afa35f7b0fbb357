package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on_conflict condition type for table "generated_image_category"
 */
data class Generated_image_category_on_conflict(
  /** unique or primary key constraint on table "generated_image_category" */
  val constraint: Generated_image_category_constraint,
  val update_columns: Optional<List<Generated_image_category_update_column>> = Absent,
  val where: Optional<Generated_image_category_bool_exp?> = Absent
)
