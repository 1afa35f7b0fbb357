package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Every field defaults to Absent, so callers set only the fields they need. Fields are typed
 * Optional<*>, so the wrapped value's type is not checked here. Equality compares all fields.
 */
data class Preset_bool_exp(
    val _and: Optional<*> = Absent,
    val _not: Optional<*> = Absent,
    val _or: Optional<*> = Absent,
    val akUUID: Optional<*> = Absent,
    val badges: Optional<*> = Absent,
    val brandMappingImgURL: Optional<*> = Absent,
    val createdAt: Optional<*> = Absent,
    val creatorUserId: Optional<*> = Absent,
    val custom_model: Optional<*> = Absent,
    val description: Optional<*> = Absent,
    val generation_presets_useds: Optional<*> = Absent,
    val generation_presets_useds_aggregate: Optional<*> = Absent,
    val id: Optional<*> = Absent,
    val isFeatured: Optional<*> = Absent,
    val isPremium: Optional<*> = Absent,
    val isPublic: Optional<*> = Absent,
    val modelId: Optional<*> = Absent,
    val name: Optional<*> = Absent,
    val ownerType: Optional<*> = Absent,
    val payload: Optional<*> = Absent,
    val presetType: Optional<*> = Absent,
    val sortOrder: Optional<*> = Absent,
    val team: Optional<*> = Absent,
    val teamId: Optional<*> = Absent,
    val thumbnailURL: Optional<*> = Absent,
    val user: Optional<*> = Absent
)
