package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `user_loras_min_order_by`, as User_loras_min_order_by_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class User_loras_min_order_by(
  val alpha: Optional<Order_by?> = Optional.Absent,
  val apiDollarCost: Optional<Order_by?> = Optional.Absent,
  val apiKeyId: Optional<Order_by?> = Optional.Absent,
  val baseModel: Optional<Order_by?> = Optional.Absent,
  val batchSize: Optional<Order_by?> = Optional.Absent,
  val createdAt: Optional<Order_by?> = Optional.Absent,
  val description: Optional<Order_by?> = Optional.Absent,
  val featuredImageId: Optional<Order_by?> = Optional.Absent,
  val focus: Optional<Order_by?> = Optional.Absent,
  val hash: Optional<Order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val imageClassificationTag: Optional<Order_by?> = Optional.Absent,
  val initDatasetId: Optional<Order_by?> = Optional.Absent,
  val instancePrompt: Optional<Order_by?> = Optional.Absent,
  val learningRate: Optional<Order_by?> = Optional.Absent,
  val loraLRN: Optional<Order_by?> = Optional.Absent,
  val modelLRN: Optional<Order_by?> = Optional.Absent,
  val name: Optional<Order_by?> = Optional.Absent,
  val rank: Optional<Order_by?> = Optional.Absent,
  val resolution: Optional<Order_by?> = Optional.Absent,
  val sizeMB: Optional<Order_by?> = Optional.Absent,
  val status: Optional<Order_by?> = Optional.Absent,
  val teamId: Optional<Order_by?> = Optional.Absent,
  val tokenCost: Optional<Order_by?> = Optional.Absent,
  val trainingEpoch: Optional<Order_by?> = Optional.Absent,
  val trainingSteps: Optional<Order_by?> = Optional.Absent,
  val updatedAt: Optional<Order_by?> = Optional.Absent,
  val urlImage: Optional<Order_by?> = Optional.Absent,
  val urlSource: Optional<Order_by?> = Optional.Absent,
  val userId: Optional<Order_by?> = Optional.Absent,
  val weightDefault: Optional<Order_by?> = Optional.Absent,
  val weightMax: Optional<Order_by?> = Optional.Absent,
  val weightMin: Optional<Order_by?> = Optional.Absent,
)
