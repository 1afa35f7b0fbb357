package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so a caller names only the fields it sets and leaves the rest at
 * that shared default. As a data class, two instances are equal only when all thirty-two fields
 * are equal.
 */
data class Custom_models_max_order_by(
  val apiDollarCost: e0_2<Order_by?> = c0_2,
  val apiKeyId: e0_2<Order_by?> = c0_2,
  val apiVersions: e0_2<Order_by?> = c0_2,
  val batchSize: e0_2<Order_by?> = c0_2,
  val classPrompt: e0_2<Order_by?> = c0_2,
  val coreModel: e0_2<Order_by?> = c0_2,
  val createdAt: e0_2<Order_by?> = c0_2,
  val description: e0_2<Order_by?> = c0_2,
  val favouriteCount: e0_2<Order_by?> = c0_2,
  val featuredImageId: e0_2<Order_by?> = c0_2,
  val featuredPosition: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val imageCount: e0_2<Order_by?> = c0_2,
  val initDatasetId: e0_2<Order_by?> = c0_2,
  val instancePrompt: e0_2<Order_by?> = c0_2,
  val learningRate: e0_2<Order_by?> = c0_2,
  val leonardoInstancePrompt: e0_2<Order_by?> = c0_2,
  val modelHeight: e0_2<Order_by?> = c0_2,
  val modelLRN: e0_2<Order_by?> = c0_2,
  val modelWidth: e0_2<Order_by?> = c0_2,
  val motion_model_enum: e0_2<Order_by?> = c0_2,
  val name: e0_2<Order_by?> = c0_2,
  val sdVersion: e0_2<Order_by?> = c0_2,
  val status: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val tokenCost: e0_2<Order_by?> = c0_2,
  val trainingEpoch: e0_2<Order_by?> = c0_2,
  val trainingSteps: e0_2<Order_by?> = c0_2,
  val trainingStrength: e0_2<Order_by?> = c0_2,
  val type: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
)
