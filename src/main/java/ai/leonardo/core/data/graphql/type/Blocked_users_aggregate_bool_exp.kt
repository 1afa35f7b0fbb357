/*
 * Holds a single optional count condition, which defaults to c0_2 when the caller leaves it out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Blocked_users_aggregate_bool_exp(val count: e0_2<Blocked_users_aggregate_bool_exp_count?> = c0_2)
