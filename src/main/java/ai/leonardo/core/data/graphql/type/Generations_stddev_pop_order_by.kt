package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by stddev_pop() of table "generations"
 */
data class Generations_stddev_pop_order_by(
  val apiDollarCost: e0_2<Any?> = c0_2.b,
  val contrastRatio: e0_2<Any?> = c0_2.b,
  val guidanceScale: e0_2<Any?> = c0_2.b,
  val imageAspectRatio: e0_2<Any?> = c0_2.b,
  val imageHeight: e0_2<Any?> = c0_2.b,
  val imagePromptStrength: e0_2<Any?> = c0_2.b,
  val imageWidth: e0_2<Any?> = c0_2.b,
  val inferenceSteps: e0_2<Any?> = c0_2.b,
  val initStrength: e0_2<Any?> = c0_2.b,
  val motionDurationSeconds: e0_2<Any?> = c0_2.b,
  val motionLoraAlpha: e0_2<Any?> = c0_2.b,
  val motionNumInterpolations: e0_2<Any?> = c0_2.b,
  val motionStrength: e0_2<Any?> = c0_2.b,
  val photoRealStrength: e0_2<Any?> = c0_2.b,
  val poseImage2ImageWeight: e0_2<Any?> = c0_2.b,
  val promptMagicStrength: e0_2<Any?> = c0_2.b,
  val quantity: e0_2<Any?> = c0_2.b,
  val reposeInitImageId: e0_2<Any?> = c0_2.b,
  val seed: e0_2<Any?> = c0_2.b,
  val teamId: e0_2<Any?> = c0_2.b,
  val tokenCost: e0_2<Any?> = c0_2.b,
  val unzoomAmount: e0_2<Any?> = c0_2.b,
)
