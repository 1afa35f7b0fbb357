package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as f0_2
import com.apollographql.apollo.api.Optional as h0_2

/**
 * Every field defaults to f0_2, so a caller passes only the fields it orders by and the rest
 * keep that shared default.
 */
data class Preset_order_by(
	val akUUID: h0_2<Order_by?> = f0_2,
	val badges: h0_2<Order_by?> = f0_2,
	val brandMappingImgURL: h0_2<Order_by?> = f0_2,
	val createdAt: h0_2<Order_by?> = f0_2,
	val creatorUserId: h0_2<Order_by?> = f0_2,
	val custom_model: h0_2<Custom_models_order_by?> = f0_2,
	val description: h0_2<Order_by?> = f0_2,
	val generation_presets_useds_aggregate: h0_2<Generation_presets_used_aggregate_order_by?> = f0_2,
	val id: h0_2<Order_by?> = f0_2,
	val isFeatured: h0_2<Order_by?> = f0_2,
	val isPremium: h0_2<Order_by?> = f0_2,
	val isPublic: h0_2<Order_by?> = f0_2,
	val modelId: h0_2<Order_by?> = f0_2,
	val name: h0_2<Order_by?> = f0_2,
	val ownerType: h0_2<Order_by?> = f0_2,
	val payload: h0_2<Order_by?> = f0_2,
	val presetType: h0_2<Order_by?> = f0_2,
	val sortOrder: h0_2<Order_by?> = f0_2,
	val team: h0_2<Teams_order_by?> = f0_2,
	val teamId: h0_2<Order_by?> = f0_2,
	val thumbnailURL: h0_2<Order_by?> = f0_2,
	val user: h0_2<Users_order_by?> = f0_2,
)
