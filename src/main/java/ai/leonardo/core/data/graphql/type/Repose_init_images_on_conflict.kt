package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `repose_init_images_on_conflict`, as Repose_init_images_on_conflict_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Repose_init_images_on_conflict(
  val constraint: Repose_init_images_constraint,
  val update_columns: Optional<List<Repose_init_images_update_column>> = Optional.Absent,
  val where: Optional<Repose_init_images_bool_exp?> = Optional.Absent,
)
