/*
 * Per-column ordering by maximum value; columns not passed keep the Absent default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class User_accepted_beta_terms_of_services_max_order_by(
    val acceptedAt: Optional<Any?> = Absent,
    val tosHash: Optional<Any?> = Absent,
    val userId: Optional<Any?> = Absent,
)
