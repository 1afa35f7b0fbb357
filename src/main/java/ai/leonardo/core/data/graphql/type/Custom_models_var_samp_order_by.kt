package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers set only the fields they need by name. Equality
 * compares all twelve fields.
 */
data class Custom_models_var_samp_order_by(
  val apiDollarCost: e0_2<Order_by?> = c0_2,
  val batchSize: e0_2<Order_by?> = c0_2,
  val favouriteCount: e0_2<Order_by?> = c0_2,
  val featuredPosition: e0_2<Order_by?> = c0_2,
  val imageCount: e0_2<Order_by?> = c0_2,
  val learningRate: e0_2<Order_by?> = c0_2,
  val modelHeight: e0_2<Order_by?> = c0_2,
  val modelWidth: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val tokenCost: e0_2<Order_by?> = c0_2,
  val trainingEpoch: e0_2<Order_by?> = c0_2,
  val trainingSteps: e0_2<Order_by?> = c0_2,
)
