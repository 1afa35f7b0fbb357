package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * constraint is required; update_columns and where fall back to c0_2 when omitted.
 */
data class Init_images_on_conflict(
  val constraint: Init_images_constraint,
  val update_columns: e0_2<List<Init_images_update_column>> = c0_2,
  val where: e0_2<Init_images_bool_exp?> = c0_2,
)
