/*
 * Insert input for one row; any column not passed keeps the Absent default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class User_accepted_beta_terms_of_services_insert_input(
    val acceptedAt: Optional<Any?> = Absent,
    val tosHash: Optional<Any?> = Absent,
    val userId: Optional<Any?> = Absent,
)
