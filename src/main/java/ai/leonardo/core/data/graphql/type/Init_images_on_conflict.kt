package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * constraint is required; update_columns and where fall back to Absent when omitted.
 */
data class Init_images_on_conflict(
  val constraint: Init_images_constraint,
  val update_columns: Optional<List<Init_images_update_column>> = Absent,
  val where: Optional<Init_images_bool_exp?> = Absent,
)
