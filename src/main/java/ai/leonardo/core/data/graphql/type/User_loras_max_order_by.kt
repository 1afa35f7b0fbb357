package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every one of the 33 fields defaults to c0_2.b, so callers pass named arguments for just the
 * columns they order by. Because this is a data class, equality and copy() cover all 33 fields,
 * and positional construction depends on their declared order.
 */
data class User_loras_max_order_by(
  val alpha: e0_2<order_by> = c0_2.b,
  val apiDollarCost: e0_2<order_by> = c0_2.b,
  val apiKeyId: e0_2<order_by> = c0_2.b,
  val baseModel: e0_2<order_by> = c0_2.b,
  val batchSize: e0_2<order_by> = c0_2.b,
  val createdAt: e0_2<order_by> = c0_2.b,
  val description: e0_2<order_by> = c0_2.b,
  val featuredImageId: e0_2<order_by> = c0_2.b,
  val focus: e0_2<order_by> = c0_2.b,
  val hash: e0_2<order_by> = c0_2.b,
  val id: e0_2<order_by> = c0_2.b,
  val imageClassificationTag: e0_2<order_by> = c0_2.b,
  val initDatasetId: e0_2<order_by> = c0_2.b,
  val instancePrompt: e0_2<order_by> = c0_2.b,
  val learningRate: e0_2<order_by> = c0_2.b,
  val loraLRN: e0_2<order_by> = c0_2.b,
  val modelLRN: e0_2<order_by> = c0_2.b,
  val name: e0_2<order_by> = c0_2.b,
  val rank: e0_2<order_by> = c0_2.b,
  val resolution: e0_2<order_by> = c0_2.b,
  val sizeMB: e0_2<order_by> = c0_2.b,
  val status: e0_2<order_by> = c0_2.b,
  val teamId: e0_2<order_by> = c0_2.b,
  val tokenCost: e0_2<order_by> = c0_2.b,
  val trainingEpoch: e0_2<order_by> = c0_2.b,
  val trainingSteps: e0_2<order_by> = c0_2.b,
  val updatedAt: e0_2<order_by> = c0_2.b,
  val urlImage: e0_2<order_by> = c0_2.b,
  val urlSource: e0_2<order_by> = c0_2.b,
  val userId: e0_2<order_by> = c0_2.b,
  val weightDefault: e0_2<order_by> = c0_2.b,
  val weightMax: e0_2<order_by> = c0_2.b,
  val weightMin: e0_2<order_by> = c0_2.b
)
