package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so a caller names only the fields it sets and leaves the rest at
 * that shared default. As a data class, two instances are equal only when all thirty-two fields
 * are equal.
 */
data class Custom_models_max_order_by(
  val apiDollarCost: e0_2<Any?> = c0_2.b,
  val apiKeyId: e0_2<Any?> = c0_2.b,
  val apiVersions: e0_2<Any?> = c0_2.b,
  val batchSize: e0_2<Any?> = c0_2.b,
  val classPrompt: e0_2<Any?> = c0_2.b,
  val coreModel: e0_2<Any?> = c0_2.b,
  val createdAt: e0_2<Any?> = c0_2.b,
  val description: e0_2<Any?> = c0_2.b,
  val favouriteCount: e0_2<Any?> = c0_2.b,
  val featuredImageId: e0_2<Any?> = c0_2.b,
  val featuredPosition: e0_2<Any?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val imageCount: e0_2<Any?> = c0_2.b,
  val initDatasetId: e0_2<Any?> = c0_2.b,
  val instancePrompt: e0_2<Any?> = c0_2.b,
  val learningRate: e0_2<Any?> = c0_2.b,
  val leonardoInstancePrompt: e0_2<Any?> = c0_2.b,
  val modelHeight: e0_2<Any?> = c0_2.b,
  val modelLRN: e0_2<Any?> = c0_2.b,
  val modelWidth: e0_2<Any?> = c0_2.b,
  val motion_model_enum: e0_2<Any?> = c0_2.b,
  val name: e0_2<Any?> = c0_2.b,
  val sdVersion: e0_2<Any?> = c0_2.b,
  val status: e0_2<Any?> = c0_2.b,
  val teamId: e0_2<Any?> = c0_2.b,
  val tokenCost: e0_2<Any?> = c0_2.b,
  val trainingEpoch: e0_2<Any?> = c0_2.b,
  val trainingSteps: e0_2<Any?> = c0_2.b,
  val trainingStrength: e0_2<Any?> = c0_2.b,
  val type: e0_2<Any?> = c0_2.b,
  val updatedAt: e0_2<Any?> = c0_2.b,
  val userId: e0_2<Any?> = c0_2.b,
)
