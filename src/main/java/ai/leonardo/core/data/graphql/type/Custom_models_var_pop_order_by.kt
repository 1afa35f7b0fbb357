package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same twelve columns as the sum variant; data class equality compares all twelve wrapped values,
 * so two instances match only when every column does.
 */
data class Custom_models_var_pop_order_by(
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
