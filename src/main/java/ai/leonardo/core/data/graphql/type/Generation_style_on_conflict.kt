package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * on conflict condition type for table "generation_style"
 */
data class Generation_style_on_conflict(
  val constraint: Generation_style_constraint,
  val update_columns: e0_2<List<Generation_style_update_column>> = c0_2,
  val where: e0_2<Generation_style_bool_exp?> = c0_2
)
