/*
 * Conflict clause for a Collection insert, naming the required constraint plus optional columns to
 * update and a boolean filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Collection_on_conflict(
  val constraint: Collection_constraint,
  val update_columns: Optional<List<Collection_update_column>> = Absent,
  val where: Optional<Collection_bool_exp?> = Absent
)
