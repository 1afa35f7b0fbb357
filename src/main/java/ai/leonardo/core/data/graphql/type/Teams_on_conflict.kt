package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on conflict condition type
 *
 * @param constraint  unique or primary key constraint
 * @param update_columns  columns that will be updated in case of conflict
 * @param where  filter condition
 */
data class Teams_on_conflict(
  val constraint: Teams_constraint,
  val update_columns: Optional<List<Teams_update_column>> = Absent,
  val where: Optional<Teams_bool_exp?> = Absent
)
