/*
 * Wraps a single optional count condition, which stays Absent unless the caller supplies one.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_feedback_aggregate_bool_exp(
  val count: Optional<Generated_image_feedback_aggregate_bool_exp_count?> = Absent,
)
