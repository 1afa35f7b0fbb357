package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/** order by min() on columns of table "reports" */
data class Reports_min_order_by(
        val createdAt : Optional<Order_by?> = Absent,
        val id : Optional<Order_by?> = Absent,
        val reportReason : Optional<Order_by?> = Absent,
        val reportedCustomModelId : Optional<Order_by?> = Absent,
        val reportedGenerationId : Optional<Order_by?> = Absent,
        val reportedUserId : Optional<Order_by?> = Absent,
        val updatedAt : Optional<Order_by?> = Absent,
        val userId : Optional<Order_by?> = Absent,
)
