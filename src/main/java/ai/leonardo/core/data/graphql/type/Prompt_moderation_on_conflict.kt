package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on_conflict condition type for table "prompt_moderation"
 */
data class Prompt_moderation_on_conflict(
  val constraint: Prompt_moderation_constraint,
  val update_columns: Optional<List<Prompt_moderation_update_column>> = Absent,
  val where: Optional<Prompt_moderation_bool_exp?> = Absent,
)
