/*
 * Filter on an aggregate of user details with three optional conditions; any field left Absent is
 * left out of the input when it is sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_details_aggregate_bool_exp(
    val bool_and: Optional<User_details_aggregate_bool_exp_bool_and?> = Absent,
    val bool_or: Optional<User_details_aggregate_bool_exp_bool_or?> = Absent,
    val count: Optional<User_details_aggregate_bool_exp_count?> = Absent
)
