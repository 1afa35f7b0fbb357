package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by stddev_samp() on columns of table "custom_models"
 *
 * @param apiDollarCost column name
 * @param batchSize column name
 * @param favouriteCount column name
 * @param featuredPosition column name
 * @param imageCount column name
 * @param learningRate column name
 * @param modelHeight column name
 * @param modelWidth column name
 * @param teamId column name
 * @param tokenCost column name
 * @param trainingEpoch column name
 * @param trainingSteps column name
 */
data class Custom_models_stddev_samp_order_by(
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
