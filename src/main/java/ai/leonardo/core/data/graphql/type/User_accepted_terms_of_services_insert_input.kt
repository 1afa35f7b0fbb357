package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting accepted terms of services
 */
data class User_accepted_terms_of_services_insert_input(
    val acceptedAt: Optional<String?> = Absent,
    val tosHash: Optional<String?> = Absent,
    val userId: Optional<String?> = Absent,
)
