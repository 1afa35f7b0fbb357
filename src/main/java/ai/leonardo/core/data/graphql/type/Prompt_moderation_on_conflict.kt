package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * on_conflict condition type for table "prompt_moderation"
 */
data class Prompt_moderation_on_conflict(
  val constraint: Prompt_moderation_constraint,
  val update_columns: e0_2<List<Prompt_moderation_update_column>> = c0_2,
  val where: e0_2<Prompt_moderation_bool_exp?> = c0_2,
)
