/*
 * Wraps one optional count condition for filtering aggregated generation feedback reasons, omitted
 * while Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_feedback_reasons_aggregate_bool_exp(
  val count: Optional<Generation_feedback_reasons_aggregate_bool_exp_count?> = Absent
)
