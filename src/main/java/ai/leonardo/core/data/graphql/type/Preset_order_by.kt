package ai.leonardo.core.data.graphql.type

import em.f0_2
import em.h0_2

/**
 * Every field defaults to f0_2.b, so a caller passes only the fields it orders by and the rest
 * keep that shared default.
 */
data class Preset_order_by(
	val akUUID: h0_2 = f0_2.b,
	val badges: h0_2 = f0_2.b,
	val brandMappingImgURL: h0_2 = f0_2.b,
	val createdAt: h0_2 = f0_2.b,
	val creatorUserId: h0_2 = f0_2.b,
	val custom_model: h0_2 = f0_2.b,
	val description: h0_2 = f0_2.b,
	val generation_presets_useds_aggregate: h0_2 = f0_2.b,
	val id: h0_2 = f0_2.b,
	val isFeatured: h0_2 = f0_2.b,
	val isPremium: h0_2 = f0_2.b,
	val isPublic: h0_2 = f0_2.b,
	val modelId: h0_2 = f0_2.b,
	val name: h0_2 = f0_2.b,
	val ownerType: h0_2 = f0_2.b,
	val payload: h0_2 = f0_2.b,
	val presetType: h0_2 = f0_2.b,
	val sortOrder: h0_2 = f0_2.b,
	val team: h0_2 = f0_2.b,
	val teamId: h0_2 = f0_2.b,
	val thumbnailURL: h0_2 = f0_2.b,
	val user: h0_2 = f0_2.b,
)
