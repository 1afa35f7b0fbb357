/*
 * Describes what an insert does when the given constraint is hit: which columns to update, and a
 * filter limiting affected rows.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Lora_categories_on_conflict(
  val constraint: Lora_categories_constraint,
  val update_columns: Optional<List<Lora_categories_update_column>> = Absent,
  val where: Optional<Lora_categories_bool_exp?> = Absent,
)
