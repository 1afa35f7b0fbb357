package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by max() on columns of accepted terms of services
 */
data class User_accepted_terms_of_services_max_order_by(
    val acceptedAt: Optional<Order_by?> = Absent,
    val tosHash: Optional<Order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent,
)
