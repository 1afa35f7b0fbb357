/*
 * Groups three optional aggregate conditions; each defaults to Absent, so only those given a value
 * are sent to the server.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_state_aggregate_bool_exp(
    val bool_and: Optional<User_state_aggregate_bool_exp_bool_and?> = Absent,
    val bool_or: Optional<User_state_aggregate_bool_exp_bool_or?> = Absent,
    val count: Optional<User_state_aggregate_bool_exp_count?> = Absent
)
