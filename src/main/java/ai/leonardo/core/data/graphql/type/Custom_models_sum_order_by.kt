package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every column defaults to Absent, so a caller passes only the columns it sorts the sum aggregate
 * by.
 */
data class Custom_models_sum_order_by(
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
    val trainingSteps: Optional<Order_by?> = Absent,
)
