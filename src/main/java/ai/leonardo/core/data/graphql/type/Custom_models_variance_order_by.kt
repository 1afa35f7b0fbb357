package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same twelve fields and defaults as Custom_models_var_samp_order_by. A field added to one class
 * does not appear in the other.
 */
data class Custom_models_variance_order_by(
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
