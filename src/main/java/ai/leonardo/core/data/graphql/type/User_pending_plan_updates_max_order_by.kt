package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * GraphQL ordering by the maximum values of pending plan update columns.
 */
data class User_pending_plan_updates_max_order_by(
    val createdAt: Optional<Order_by?> = Absent,
    val effectiveDate: Optional<Order_by?> = Absent,
    val fromFrequency: Optional<Order_by?> = Absent,
    val fromPlan: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val subscriptionSource: Optional<Order_by?> = Absent,
    val subscriptionSourceRef: Optional<Order_by?> = Absent,
    val toFrequency: Optional<Order_by?> = Absent,
    val toPlan: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent
)
