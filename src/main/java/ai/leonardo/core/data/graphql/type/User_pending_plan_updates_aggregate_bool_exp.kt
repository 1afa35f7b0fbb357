package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * count is the only field and defaults to Absent, so the constructor may be called empty.
 */
data class User_pending_plan_updates_aggregate_bool_exp(
  val count: Optional<User_pending_plan_updates_aggregate_bool_exp_count?> = Absent
)
