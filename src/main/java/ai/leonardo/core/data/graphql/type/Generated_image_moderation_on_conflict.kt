package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generated_image_moderation_on_conflict`, as Generated_image_moderation_on_conflict_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generated_image_moderation_on_conflict(
  val constraint: Generated_image_moderation_constraint,
  val update_columns: Optional<List<Generated_image_moderation_update_column>> = Optional.Absent,
  val where: Optional<Generated_image_moderation_bool_exp?> = Optional.Absent,
)
