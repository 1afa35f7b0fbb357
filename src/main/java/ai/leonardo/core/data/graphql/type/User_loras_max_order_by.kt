package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Every one of the 33 fields defaults to c0_2, so callers pass named arguments for just the
 * columns they order by. Because this is a data class, equality and copy() cover all 33 fields,
 * and positional construction depends on their declared order.
 */
data class User_loras_max_order_by(
  val alpha: e0_2<order_by?> = c0_2,
  val apiDollarCost: e0_2<order_by?> = c0_2,
  val apiKeyId: e0_2<order_by?> = c0_2,
  val baseModel: e0_2<order_by?> = c0_2,
  val batchSize: e0_2<order_by?> = c0_2,
  val createdAt: e0_2<order_by?> = c0_2,
  val description: e0_2<order_by?> = c0_2,
  val featuredImageId: e0_2<order_by?> = c0_2,
  val focus: e0_2<order_by?> = c0_2,
  val hash: e0_2<order_by?> = c0_2,
  val id: e0_2<order_by?> = c0_2,
  val imageClassificationTag: e0_2<order_by?> = c0_2,
  val initDatasetId: e0_2<order_by?> = c0_2,
  val instancePrompt: e0_2<order_by?> = c0_2,
  val learningRate: e0_2<order_by?> = c0_2,
  val loraLRN: e0_2<order_by?> = c0_2,
  val modelLRN: e0_2<order_by?> = c0_2,
  val name: e0_2<order_by?> = c0_2,
  val rank: e0_2<order_by?> = c0_2,
  val resolution: e0_2<order_by?> = c0_2,
  val sizeMB: e0_2<order_by?> = c0_2,
  val status: e0_2<order_by?> = c0_2,
  val teamId: e0_2<order_by?> = c0_2,
  val tokenCost: e0_2<order_by?> = c0_2,
  val trainingEpoch: e0_2<order_by?> = c0_2,
  val trainingSteps: e0_2<order_by?> = c0_2,
  val updatedAt: e0_2<order_by?> = c0_2,
  val urlImage: e0_2<order_by?> = c0_2,
  val urlSource: e0_2<order_by?> = c0_2,
  val userId: e0_2<order_by?> = c0_2,
  val weightDefault: e0_2<order_by?> = c0_2,
  val weightMax: e0_2<order_by?> = c0_2,
  val weightMin: e0_2<order_by?> = c0_2
)
