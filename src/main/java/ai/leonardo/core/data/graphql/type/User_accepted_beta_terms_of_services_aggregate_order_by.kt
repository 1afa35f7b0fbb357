package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by aggregate values of table "user_accepted_beta_terms_of_services"
 */
data class User_accepted_beta_terms_of_services_aggregate_order_by(
    val count: Optional<Order_by?> = Absent,
    val max: Optional<User_accepted_beta_terms_of_services_max_order_by?> = Absent,
    val min: Optional<User_accepted_beta_terms_of_services_min_order_by?> = Absent,
)
