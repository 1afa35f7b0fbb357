package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers set only the fields they need by name. Equality
 * compares all twelve fields.
 */
data class Custom_models_var_samp_order_by(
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
