/*
 * Holds an optional Order_by value for each of fifteen user_loras fields, to be passed as an
 * ordering input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the input.
 * Optional.Present(null) instead sends an explicit null, so callers wrap only the fields they want
 * in Optional.Present.
 */
data class User_loras_var_samp_order_by(
  val alpha: Optional<Order_by?> = Optional.Absent,
  val apiDollarCost: Optional<Order_by?> = Optional.Absent,
  val batchSize: Optional<Order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val learningRate: Optional<Order_by?> = Optional.Absent,
  val rank: Optional<Order_by?> = Optional.Absent,
  val resolution: Optional<Order_by?> = Optional.Absent,
  val sizeMB: Optional<Order_by?> = Optional.Absent,
  val teamId: Optional<Order_by?> = Optional.Absent,
  val tokenCost: Optional<Order_by?> = Optional.Absent,
  val trainingEpoch: Optional<Order_by?> = Optional.Absent,
  val trainingSteps: Optional<Order_by?> = Optional.Absent,
  val weightDefault: Optional<Order_by?> = Optional.Absent,
  val weightMax: Optional<Order_by?> = Optional.Absent,
  val weightMin: Optional<Order_by?> = Optional.Absent,
)
