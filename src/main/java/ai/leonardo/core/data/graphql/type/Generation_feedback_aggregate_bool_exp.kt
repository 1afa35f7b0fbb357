package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All three fields default to Absent, so each may be omitted.
 */
data class Generation_feedback_aggregate_bool_exp(
  val bool_and: Optional<Generation_feedback_aggregate_bool_exp_bool_and?> = Absent,
  val bool_or: Optional<Generation_feedback_aggregate_bool_exp_bool_or?> = Absent,
  val count: Optional<Generation_feedback_aggregate_bool_exp_count?> = Absent,
)
