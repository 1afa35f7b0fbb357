package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * input type for inserting accepted terms of services
 */
data class User_accepted_terms_of_services_insert_input(
    val acceptedAt: Optional<*> = Absent,
    val tosHash: Optional<*> = Absent,
    val userId: Optional<*> = Absent,
)
