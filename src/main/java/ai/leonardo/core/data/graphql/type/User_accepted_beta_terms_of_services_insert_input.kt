/*
 * Insert input for one row; any column not passed keeps the c0_2 default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_accepted_beta_terms_of_services_insert_input(
    val acceptedAt: e0_2<Any?> = c0_2,
    val tosHash: e0_2<Any?> = c0_2,
    val userId: e0_2<Any?> = c0_2,
)
