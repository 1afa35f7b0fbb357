package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each column wraps a nullable order_by?, unlike count in the aggregate type, and defaults to
 * Absent when not set.
 */
data class Custom_models_avg_order_by(
    val apiDollarCost: Optional<Order_by?> = Absent,
    val batchSize: Optional<Order_by?> = Absent,
    val favouriteCount: Optional<Order_by?> = Absent,
    val featuredPosition: Optional<Order_by?> = Absent,
    val imageCount: Optional<Order_by?> = Absent,
    val learningRate: Optional<Order_by?> = Absent,
    val modelHeight: Optional<Order_by?> = Absent,
    val modelWidth: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val tokenCost: Optional<Order_by?> = Absent,
    val trainingEpoch: Optional<Order_by?> = Absent,
    val trainingSteps: Optional<Order_by?> = Absent
)
