package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import em.f0_2

/**
 * Every field defaults to f0_2.b, so a caller passes only the fields it orders by and the rest
 * keep that shared default.
 */
data class Preset_order_by(
	val akUUID: Optional<Order_by?> = f0_2.b,
	val badges: Optional<Order_by?> = f0_2.b,
	val brandMappingImgURL: Optional<Order_by?> = f0_2.b,
	val createdAt: Optional<Order_by?> = f0_2.b,
	val creatorUserId: Optional<Order_by?> = f0_2.b,
	val custom_model: Optional<Custom_models_order_by?> = f0_2.b,
	val description: Optional<Order_by?> = f0_2.b,
	val generation_presets_useds_aggregate: Optional<Generation_presets_used_aggregate_order_by?> = f0_2.b,
	val id: Optional<Order_by?> = f0_2.b,
	val isFeatured: Optional<Order_by?> = f0_2.b,
	val isPremium: Optional<Order_by?> = f0_2.b,
	val isPublic: Optional<Order_by?> = f0_2.b,
	val modelId: Optional<Order_by?> = f0_2.b,
	val name: Optional<Order_by?> = f0_2.b,
	val ownerType: Optional<Order_by?> = f0_2.b,
	val payload: Optional<Order_by?> = f0_2.b,
	val presetType: Optional<Order_by?> = f0_2.b,
	val sortOrder: Optional<Order_by?> = f0_2.b,
	val team: Optional<Teams_order_by?> = f0_2.b,
	val teamId: Optional<Order_by?> = f0_2.b,
	val thumbnailURL: Optional<Order_by?> = f0_2.b,
	val user: Optional<Users_order_by?> = f0_2.b,
)
