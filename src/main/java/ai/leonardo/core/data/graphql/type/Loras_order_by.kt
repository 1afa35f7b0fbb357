/*
 * Describes how a list of loras should be sorted when passed as an ordering argument to an Apollo
 * GraphQL operation. Each property picks a sort direction for one column, or holds a nested
 * ordering for the related user, the categories aggregate or the generation-elements aggregate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every property defaults to Absent, so callers set only the keys they sort by;
 * Loras_order_by(name = Optional.present(x)) carries just one key. Absent keys are left out of the
 * serialized input, while Optional.present(null) sends an explicit null. As a data class,
 * instances compare by value, and copy() can add further keys.
 */
data class Loras_order_by(
	val akUUID: Optional<Order_by?> = Absent,
	val baseModel: Optional<Order_by?> = Absent,
	val createdAt: Optional<Order_by?> = Absent,
	val creatorName: Optional<Order_by?> = Absent,
	val definitionJSON: Optional<Order_by?> = Absent,
	val description: Optional<Order_by?> = Absent,
	val elementType: Optional<Order_by?> = Absent,
	val focus: Optional<Order_by?> = Absent,
	val generation_elements_aggregate: Optional<Generation_elements_aggregate_order_by?> =
			Absent,
	val hash: Optional<Order_by?> = Absent,
	val id: Optional<Order_by?> = Absent,
	val isNSFW: Optional<Order_by?> = Absent,
	val isPublic: Optional<Order_by?> = Absent,
	val loras_categories_aggregate: Optional<Loras_categories_aggregate_order_by?> =
			Absent,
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
	val user: Optional<Users_order_by?> = Absent,
	val videoUrl: Optional<Order_by?> = Absent,
	val vlmPrompt: Optional<Order_by?> = Absent,
	val weightDefault: Optional<Order_by?> = Absent,
	val weightMax: Optional<Order_by?> = Absent,
	val weightMin: Optional<Order_by?> = Absent,
)
