package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same twelve columns as the sum variant; data class equality compares all twelve wrapped values,
 * so two instances match only when every column does.
 */
data class Custom_models_var_pop_order_by(
    val apiDollarCost: e0_2<Order_by?> = c0_2.b,
    val batchSize: e0_2<Order_by?> = c0_2.b,
    val favouriteCount: e0_2<Order_by?> = c0_2.b,
    val featuredPosition: e0_2<Order_by?> = c0_2.b,
    val imageCount: e0_2<Order_by?> = c0_2.b,
    val learningRate: e0_2<Order_by?> = c0_2.b,
    val modelHeight: e0_2<Order_by?> = c0_2.b,
    val modelWidth: e0_2<Order_by?> = c0_2.b,
    val teamId: e0_2<Order_by?> = c0_2.b,
    val tokenCost: e0_2<Order_by?> = c0_2.b,
    val trainingEpoch: e0_2<Order_by?> = c0_2.b,
    val trainingSteps: e0_2<Order_by?> = c0_2.b,
)
