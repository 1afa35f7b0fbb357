/*
 * Conflict handling for inserts: constraint must always be given, while update_columns and where
 * default to c0_2.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_accepted_beta_terms_of_services_on_conflict(
    val constraint: User_accepted_beta_terms_of_services_constraint,
    val update_columns: e0_2<Any?> = c0_2,
    val where: e0_2<Any?> = c0_2,
)
