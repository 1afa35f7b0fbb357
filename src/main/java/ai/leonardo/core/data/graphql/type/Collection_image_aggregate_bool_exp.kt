package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * count defaults to Absent, so the class can be built with no arguments.
 */
data class Collection_image_aggregate_bool_exp(
  val count: Optional<Collection_image_aggregate_bool_exp_count?> = Absent
)
