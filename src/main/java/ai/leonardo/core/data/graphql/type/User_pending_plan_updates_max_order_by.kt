package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * GraphQL ordering by the maximum values of pending plan update columns.
 */
data class User_pending_plan_updates_max_order_by(
    val createdAt: e0_2<Order_by?> = c0_2,
    val effectiveDate: e0_2<Order_by?> = c0_2,
    val fromFrequency: e0_2<Order_by?> = c0_2,
    val fromPlan: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val subscriptionSource: e0_2<Order_by?> = c0_2,
    val subscriptionSourceRef: e0_2<Order_by?> = c0_2,
    val toFrequency: e0_2<Order_by?> = c0_2,
    val toPlan: e0_2<Order_by?> = c0_2,
    val updatedAt: e0_2<Order_by?> = c0_2,
    val userId: e0_2<Order_by?> = c0_2
)
