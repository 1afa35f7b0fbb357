package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller names only the fields it sets and leaves the rest at
 * that shared default. As a data class, two instances are equal only when all thirty-two fields
 * are equal.
 */
data class Custom_models_max_order_by(
  val apiDollarCost: Optional<Order_by?> = Absent,
  val apiKeyId: Optional<Order_by?> = Absent,
  val apiVersions: Optional<Order_by?> = Absent,
  val batchSize: Optional<Order_by?> = Absent,
  val classPrompt: Optional<Order_by?> = Absent,
  val coreModel: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val description: Optional<Order_by?> = Absent,
  val favouriteCount: Optional<Order_by?> = Absent,
  val featuredImageId: Optional<Order_by?> = Absent,
  val featuredPosition: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val imageCount: Optional<Order_by?> = Absent,
  val initDatasetId: Optional<Order_by?> = Absent,
  val instancePrompt: Optional<Order_by?> = Absent,
  val learningRate: Optional<Order_by?> = Absent,
  val leonardoInstancePrompt: Optional<Order_by?> = Absent,
  val modelHeight: Optional<Order_by?> = Absent,
  val modelLRN: Optional<Order_by?> = Absent,
  val modelWidth: Optional<Order_by?> = Absent,
  val motion_model_enum: Optional<Order_by?> = Absent,
  val name: Optional<Order_by?> = Absent,
  val sdVersion: Optional<Order_by?> = Absent,
  val status: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
  val trainingEpoch: Optional<Order_by?> = Absent,
  val trainingSteps: Optional<Order_by?> = Absent,
  val trainingStrength: Optional<Order_by?> = Absent,
  val type: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
