package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each column wraps a nullable order_by?, unlike count in the aggregate type, and defaults to
 * c0_2.b when not set.
 */
data class Custom_models_avg_order_by(
    val apiDollarCost: e0_2<order_by?> = c0_2.b,
    val batchSize: e0_2<order_by?> = c0_2.b,
    val favouriteCount: e0_2<order_by?> = c0_2.b,
    val featuredPosition: e0_2<order_by?> = c0_2.b,
    val imageCount: e0_2<order_by?> = c0_2.b,
    val learningRate: e0_2<order_by?> = c0_2.b,
    val modelHeight: e0_2<order_by?> = c0_2.b,
    val modelWidth: e0_2<order_by?> = c0_2.b,
    val teamId: e0_2<order_by?> = c0_2.b,
    val tokenCost: e0_2<order_by?> = c0_2.b,
    val trainingEpoch: e0_2<order_by?> = c0_2.b,
    val trainingSteps: e0_2<order_by?> = c0_2.b
)
