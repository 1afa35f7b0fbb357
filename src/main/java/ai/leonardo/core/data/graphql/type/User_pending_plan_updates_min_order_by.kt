package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Order by minimum() on columns of table "user_pending_plan_updates"
 */
data class User_pending_plan_updates_min_order_by(
    val createdAt: Optional<order_by?> = Optional.Absent,
    val effectiveDate: Optional<order_by?> = Optional.Absent,
    val fromFrequency: Optional<order_by?> = Optional.Absent,
    val fromPlan: Optional<order_by?> = Optional.Absent,
    val id: Optional<order_by?> = Optional.Absent,
    val subscriptionSource: Optional<order_by?> = Optional.Absent,
    val subscriptionSourceRef: Optional<order_by?> = Optional.Absent,
    val toFrequency: Optional<order_by?> = Optional.Absent,
    val toPlan: Optional<order_by?> = Optional.Absent,
    val updatedAt: Optional<order_by?> = Optional.Absent,
    val userId: Optional<order_by?> = Optional.Absent,
)
