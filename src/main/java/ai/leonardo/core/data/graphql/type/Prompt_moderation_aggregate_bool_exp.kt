package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All three fields default to c0_2, so an instance built with no arguments sets none of them.
 */
data class Prompt_moderation_aggregate_bool_exp(
  val bool_and: e0_2<Prompt_moderation_aggregate_bool_exp_bool_and?> = c0_2,
  val bool_or: e0_2<Prompt_moderation_aggregate_bool_exp_bool_or?> = c0_2,
  val count: e0_2<Prompt_moderation_aggregate_bool_exp_count?> = c0_2,
)
