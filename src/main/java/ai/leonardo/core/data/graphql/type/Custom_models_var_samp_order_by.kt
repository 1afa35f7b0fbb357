package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers set only the fields they need by name. Equality
 * compares all twelve fields.
 */
data class Custom_models_var_samp_order_by(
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
