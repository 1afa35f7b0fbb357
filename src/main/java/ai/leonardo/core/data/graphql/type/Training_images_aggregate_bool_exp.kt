package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Its single field defaults to c0_2, so it can be constructed with no arguments.
 */
data class Training_images_aggregate_bool_exp(
  val count: e0_2<Training_images_aggregate_bool_exp_count?> = c0_2,
)
