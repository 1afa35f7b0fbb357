package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All three fields default to Absent, so an instance built with no arguments sets none of them.
 */
data class Prompt_moderation_aggregate_bool_exp(
  val bool_and: Optional<Prompt_moderation_aggregate_bool_exp_bool_and?> = Absent,
  val bool_or: Optional<Prompt_moderation_aggregate_bool_exp_bool_or?> = Absent,
  val count: Optional<Prompt_moderation_aggregate_bool_exp_count?> = Absent,
)
