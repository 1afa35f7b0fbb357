package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * on conflict condition type for accepted terms of services
 */
data class User_accepted_terms_of_services_on_conflict(
    /** unique or primary key constraint */
    val constraint: User_accepted_terms_of_services_constraint,
    /** columns to update */
    val update_columns: Optional<*> = Absent,
    /** filter condition */
    val where: Optional<*> = Absent,
)
