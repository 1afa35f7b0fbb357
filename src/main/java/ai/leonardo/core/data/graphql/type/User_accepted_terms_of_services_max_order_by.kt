package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * order by max() on columns of accepted terms of services
 */
data class User_accepted_terms_of_services_max_order_by(
    val acceptedAt: Optional<*> = Absent,
    val tosHash: Optional<*> = Absent,
    val userId: Optional<*> = Absent,
)
