/*
 * Aggregate filter whose only criterion is count; leaving count Absent omits that condition from
 * the request.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_pending_plan_updates_aggregate_bool_exp(
  val count: e0_2<User_pending_plan_updates_aggregate_bool_exp_count?> = c0_2
)
