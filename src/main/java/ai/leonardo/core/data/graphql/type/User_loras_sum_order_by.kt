/*
 * Describes how to order results by the user loras fields. Each property wraps an Order_by in an
 * Optional that defaults to Absent, so only the fields a caller sets are included.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent leaves a field out entirely, while Optional.present(null) sends an explicit null.
 */
data class User_loras_sum_order_by(
  val alpha: Optional<Order_by?> = Absent,
  val apiDollarCost: Optional<Order_by?> = Absent,
  val batchSize: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val learningRate: Optional<Order_by?> = Absent,
  val rank: Optional<Order_by?> = Absent,
  val resolution: Optional<Order_by?> = Absent,
  val sizeMB: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
  val trainingEpoch: Optional<Order_by?> = Absent,
  val trainingSteps: Optional<Order_by?> = Absent,
  val weightDefault: Optional<Order_by?> = Absent,
  val weightMax: Optional<Order_by?> = Absent,
  val weightMin: Optional<Order_by?> = Absent,
)
