package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on conflict condition type for table "loras_categories"
 */
data class Loras_categories_on_conflict(
  val constraint: Loras_categories_constraint,
  val update_columns: Optional<List<Loras_categories_update_column>> = Absent,
  val where: Optional<Loras_categories_bool_exp?> = Absent
)
