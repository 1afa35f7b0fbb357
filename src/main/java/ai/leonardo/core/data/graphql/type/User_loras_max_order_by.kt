package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every one of the 33 fields defaults to Absent, so callers pass named arguments for just the
 * columns they order by. Because this is a data class, equality and copy() cover all 33 fields,
 * and positional construction depends on their declared order.
 */
data class User_loras_max_order_by(
  val alpha: Optional<Order_by?> = Absent,
  val apiDollarCost: Optional<Order_by?> = Absent,
  val apiKeyId: Optional<Order_by?> = Absent,
  val baseModel: Optional<Order_by?> = Absent,
  val batchSize: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val description: Optional<Order_by?> = Absent,
  val featuredImageId: Optional<Order_by?> = Absent,
  val focus: Optional<Order_by?> = Absent,
  val hash: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val imageClassificationTag: Optional<Order_by?> = Absent,
  val initDatasetId: Optional<Order_by?> = Absent,
  val instancePrompt: Optional<Order_by?> = Absent,
  val learningRate: Optional<Order_by?> = Absent,
  val loraLRN: Optional<Order_by?> = Absent,
  val modelLRN: Optional<Order_by?> = Absent,
  val name: Optional<Order_by?> = Absent,
  val rank: Optional<Order_by?> = Absent,
  val resolution: Optional<Order_by?> = Absent,
  val sizeMB: Optional<Order_by?> = Absent,
  val status: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
  val trainingEpoch: Optional<Order_by?> = Absent,
  val trainingSteps: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val urlImage: Optional<Order_by?> = Absent,
  val urlSource: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
  val weightDefault: Optional<Order_by?> = Absent,
  val weightMax: Optional<Order_by?> = Absent,
  val weightMin: Optional<Order_by?> = Absent
)
