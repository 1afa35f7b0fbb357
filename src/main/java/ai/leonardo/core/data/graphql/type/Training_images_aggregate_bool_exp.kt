package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Its single field defaults to Absent, so it can be constructed with no arguments.
 */
data class Training_images_aggregate_bool_exp(
  val count: Optional<Training_images_aggregate_bool_exp_count?> = Absent,
)
