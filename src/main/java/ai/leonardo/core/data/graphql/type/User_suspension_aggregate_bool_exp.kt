/*
 * Carries one optional count condition for aggregate filtering over user suspension rows.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_suspension_aggregate_bool_exp (
    val count: Optional<User_suspension_aggregate_bool_exp_count?> = Absent,
)
