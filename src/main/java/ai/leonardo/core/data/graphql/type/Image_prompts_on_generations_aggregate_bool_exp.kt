package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * count defaults to Absent, so this can be built with no arguments.
 */
data class Image_prompts_on_generations_aggregate_bool_exp(
  val count: Optional<Image_prompts_on_generations_aggregate_bool_exp_count?> = Absent
)
