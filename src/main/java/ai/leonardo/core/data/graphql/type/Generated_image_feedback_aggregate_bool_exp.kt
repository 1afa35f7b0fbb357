/*
 * Wraps a single optional count condition, which stays Absent unless the caller supplies one.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Generated_image_feedback_aggregate_bool_exp(
  val count: Optional<Generated_image_feedback_aggregate_bool_exp_count?> = Absent,
)
