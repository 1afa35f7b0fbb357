package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on conflict condition type for table "generated_image_feedback"
 */
data class Generated_image_feedback_on_conflict(
  val constraint: Generated_image_feedback_constraint,
  val update_columns: Optional<List<Generated_image_feedback_update_column>> = Absent,
  val where: Optional<Generated_image_feedback_bool_exp?> = Absent
)
