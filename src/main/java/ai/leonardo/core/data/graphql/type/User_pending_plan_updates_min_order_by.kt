package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Order by minimum() on columns of table "user_pending_plan_updates"
 */
data class User_pending_plan_updates_min_order_by(
    val createdAt: Optional<Order_by?> = Optional.Absent,
    val effectiveDate: Optional<Order_by?> = Optional.Absent,
    val fromFrequency: Optional<Order_by?> = Optional.Absent,
    val fromPlan: Optional<Order_by?> = Optional.Absent,
    val id: Optional<Order_by?> = Optional.Absent,
    val subscriptionSource: Optional<Order_by?> = Optional.Absent,
    val subscriptionSourceRef: Optional<Order_by?> = Optional.Absent,
    val toFrequency: Optional<Order_by?> = Optional.Absent,
    val toPlan: Optional<Order_by?> = Optional.Absent,
    val updatedAt: Optional<Order_by?> = Optional.Absent,
    val userId: Optional<Order_by?> = Optional.Absent,
)
