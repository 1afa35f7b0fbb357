package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on conflict condition type for accepted terms of services
 */
data class User_accepted_terms_of_services_on_conflict(
    /** unique or primary key constraint */
    val constraint: User_accepted_terms_of_services_constraint,
    /** columns to update */
    val update_columns: Optional<List<User_accepted_terms_of_services_update_column>> = Absent,
    /** filter condition */
    val where: Optional<User_accepted_terms_of_services_bool_exp?> = Absent,
)
