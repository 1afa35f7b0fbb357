package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/** order by min() on columns of table "reports" */
data class Reports_min_order_by(
        val createdAt : e0_2<Order_by?> = c0_2,
        val id : e0_2<Order_by?> = c0_2,
        val reportReason : e0_2<Order_by?> = c0_2,
        val reportedCustomModelId : e0_2<Order_by?> = c0_2,
        val reportedGenerationId : e0_2<Order_by?> = c0_2,
        val reportedUserId : e0_2<Order_by?> = c0_2,
        val updatedAt : e0_2<Order_by?> = c0_2,
        val userId : e0_2<Order_by?> = c0_2,
)
