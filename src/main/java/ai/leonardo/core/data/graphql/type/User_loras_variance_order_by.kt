package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All fifteen fields default to c0_2.b, so the constructor can be called with none; data-class
 * equality and copy cover every field.
 */
data class User_loras_variance_order_by(
  val alpha: e0_2<order_by> = c0_2.b,
  val apiDollarCost: e0_2<order_by> = c0_2.b,
  val batchSize: e0_2<order_by> = c0_2.b,
  val id: e0_2<order_by> = c0_2.b,
  val learningRate: e0_2<order_by> = c0_2.b,
  val rank: e0_2<order_by> = c0_2.b,
  val resolution: e0_2<order_by> = c0_2.b,
  val sizeMB: e0_2<order_by> = c0_2.b,
  val teamId: e0_2<order_by> = c0_2.b,
  val tokenCost: e0_2<order_by> = c0_2.b,
  val trainingEpoch: e0_2<order_by> = c0_2.b,
  val trainingSteps: e0_2<order_by> = c0_2.b,
  val weightDefault: e0_2<order_by> = c0_2.b,
  val weightMax: e0_2<order_by> = c0_2.b,
  val weightMin: e0_2<order_by> = c0_2.b
)
