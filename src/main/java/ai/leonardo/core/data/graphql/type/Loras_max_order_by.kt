package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so a caller passes only the columns it sets and the rest keep
 * that default. Being a data class, equality and copy cover all twenty-nine fields.
 */
data class Loras_max_order_by(
  val akUUID: e0_2<Any?> = c0_2.b,
  val baseModel: e0_2<Any?> = c0_2.b,
  val createdAt: e0_2<Any?> = c0_2.b,
  val creatorName: e0_2<Any?> = c0_2.b,
  val description: e0_2<Any?> = c0_2.b,
  val elementType: e0_2<Any?> = c0_2.b,
  val focus: e0_2<Any?> = c0_2.b,
  val hash: e0_2<Any?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val lrn: e0_2<Any?> = c0_2.b,
  val mp4VideoUrl: e0_2<Any?> = c0_2.b,
  val name: e0_2<Any?> = c0_2.b,
  val ownerId: e0_2<Any?> = c0_2.b,
  val promptPrefix: e0_2<Any?> = c0_2.b,
  val promptSuffix: e0_2<Any?> = c0_2.b,
  val rank: e0_2<Any?> = c0_2.b,
  val sizeMB: e0_2<Any?> = c0_2.b,
  val sortOrder: e0_2<Any?> = c0_2.b,
  val sourceType: e0_2<Any?> = c0_2.b,
  val tokenCost: e0_2<Any?> = c0_2.b,
  val triggerWords: e0_2<Any?> = c0_2.b,
  val type: e0_2<Any?> = c0_2.b,
  val urlImage: e0_2<Any?> = c0_2.b,
  val urlSource: e0_2<Any?> = c0_2.b,
  val videoUrl: e0_2<Any?> = c0_2.b,
  val vlmPrompt: e0_2<Any?> = c0_2.b,
  val weightDefault: e0_2<Any?> = c0_2.b,
  val weightMax: e0_2<Any?> = c0_2.b,
  val weightMin: e0_2<Any?> = c0_2.b,
)
