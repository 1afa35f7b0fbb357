package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by stddev_pop() on columns of table "custom_models"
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
data class Custom_models_stddev_pop_order_by(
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
