package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by min() on columns of table "loras"
 */
data class Loras_min_order_by(
  val akUUID: e0_2<order_by?> = c0_2,
  val baseModel: e0_2<order_by?> = c0_2,
  val createdAt: e0_2<order_by?> = c0_2,
  val creatorName: e0_2<order_by?> = c0_2,
  val description: e0_2<order_by?> = c0_2,
  val elementType: e0_2<order_by?> = c0_2,
  val focus: e0_2<order_by?> = c0_2,
  val hash: e0_2<order_by?> = c0_2,
  val id: e0_2<order_by?> = c0_2,
  val lrn: e0_2<order_by?> = c0_2,
  val mp4VideoUrl: e0_2<order_by?> = c0_2,
  val name: e0_2<order_by?> = c0_2,
  val ownerId: e0_2<order_by?> = c0_2,
  val promptPrefix: e0_2<order_by?> = c0_2,
  val promptSuffix: e0_2<order_by?> = c0_2,
  val rank: e0_2<order_by?> = c0_2,
  val sizeMB: e0_2<order_by?> = c0_2,
  val sortOrder: e0_2<order_by?> = c0_2,
  val sourceType: e0_2<order_by?> = c0_2,
  val tokenCost: e0_2<order_by?> = c0_2,
  val triggerWords: e0_2<order_by?> = c0_2,
  val type: e0_2<order_by?> = c0_2,
  val urlImage: e0_2<order_by?> = c0_2,
  val urlSource: e0_2<order_by?> = c0_2,
  val videoUrl: e0_2<order_by?> = c0_2,
  val vlmPrompt: e0_2<order_by?> = c0_2,
  val weightDefault: e0_2<order_by?> = c0_2,
  val weightMax: e0_2<order_by?> = c0_2,
  val weightMin: e0_2<order_by?> = c0_2,
)
