/*
 * Conflict handling for inserts: constraint must always be given, while update_columns and where
 * default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class User_accepted_beta_terms_of_services_on_conflict(
    val constraint: User_accepted_beta_terms_of_services_constraint,
    val update_columns: Optional<Any?> = Absent,
    val where: Optional<Any?> = Absent,
)
