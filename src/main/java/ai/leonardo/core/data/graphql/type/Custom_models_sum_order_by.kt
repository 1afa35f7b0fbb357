package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every column defaults to c0_2.b, so a caller passes only the columns it sorts the sum aggregate
 * by.
 */
data class Custom_models_sum_order_by(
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
