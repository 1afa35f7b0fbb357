/*
 * Holds an ordering input where each column can carry its own Order_by value, wrapped in Apollo's
 * Optional so callers fill in only the columns they sort on.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Fields default to Absent, which Apollo leaves out of the request; Present(null) sends an
 * explicit null instead.
 */
data class User_loras_var_pop_order_by(
  val alpha: e0_2<Order_by?> = c0_2,
  val apiDollarCost: e0_2<Order_by?> = c0_2,
  val batchSize: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val learningRate: e0_2<Order_by?> = c0_2,
  val rank: e0_2<Order_by?> = c0_2,
  val resolution: e0_2<Order_by?> = c0_2,
  val sizeMB: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val tokenCost: e0_2<Order_by?> = c0_2,
  val trainingEpoch: e0_2<Order_by?> = c0_2,
  val trainingSteps: e0_2<Order_by?> = c0_2,
  val weightDefault: e0_2<Order_by?> = c0_2,
  val weightMax: e0_2<Order_by?> = c0_2,
  val weightMin: e0_2<Order_by?> = c0_2,
)
