package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * on conflict condition type
 *
 * @param constraint  unique or primary key constraint
 * @param update_columns  columns that will be updated in case of conflict
 * @param where  filter condition
 */
data class Teams_on_conflict(
  val constraint: Teams_constraint,
  val update_columns: e0_2<List<Teams_update_column>> = c0_2,
  val where: e0_2<Teams_bool_exp?> = c0_2
)
