package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by min() on columns of table "loras"
 */
data class Loras_min_order_by(
  val akUUID: Optional<Order_by?> = Absent,
  val baseModel: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val creatorName: Optional<Order_by?> = Absent,
  val description: Optional<Order_by?> = Absent,
  val elementType: Optional<Order_by?> = Absent,
  val focus: Optional<Order_by?> = Absent,
  val hash: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val lrn: Optional<Order_by?> = Absent,
  val mp4VideoUrl: Optional<Order_by?> = Absent,
  val name: Optional<Order_by?> = Absent,
  val ownerId: Optional<Order_by?> = Absent,
  val promptPrefix: Optional<Order_by?> = Absent,
  val promptSuffix: Optional<Order_by?> = Absent,
  val rank: Optional<Order_by?> = Absent,
  val sizeMB: Optional<Order_by?> = Absent,
  val sortOrder: Optional<Order_by?> = Absent,
  val sourceType: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
  val triggerWords: Optional<Order_by?> = Absent,
  val type: Optional<Order_by?> = Absent,
  val urlImage: Optional<Order_by?> = Absent,
  val urlSource: Optional<Order_by?> = Absent,
  val videoUrl: Optional<Order_by?> = Absent,
  val vlmPrompt: Optional<Order_by?> = Absent,
  val weightDefault: Optional<Order_by?> = Absent,
  val weightMax: Optional<Order_by?> = Absent,
  val weightMin: Optional<Order_by?> = Absent,
)
