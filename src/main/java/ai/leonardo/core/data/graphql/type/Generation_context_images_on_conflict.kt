/*
 * Input object pairing a required constraint with an optional update_columns list and an optional
 * where filter; only constraint has no default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Generation_context_images_on_conflict(
  val constraint: Generation_context_images_constraint,
  val update_columns: Optional<List<Generation_context_images_update_column>> = Optional.Absent,
  val where: Optional<Generation_context_images_bool_exp?> = Optional.Absent,
)
