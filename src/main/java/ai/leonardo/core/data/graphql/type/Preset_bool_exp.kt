/*
 * Describes a filter over presets as an Apollo GraphQL input value, where each property sets a
 * condition on one preset column or relation. A caller sets only the conditions it needs. Every
 * other property stays Absent, so Apollo leaves that key out of the input it sends.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Optional.Present(null) sends an explicit null, which is different from Absent. The _and, _or and
 * _not properties hold further instances of this type, so conditions can nest to any depth.
 * Relation properties such as team, user and custom_model take their own filter types.
 */
data class Preset_bool_exp(
    val _and: Optional<List<Preset_bool_exp>?> = Absent,
    val _not: Optional<Preset_bool_exp?> = Absent,
    val _or: Optional<List<Preset_bool_exp>?> = Absent,
    val akUUID: Optional<Uuid_comparison_exp?> = Absent,
    val badges: Optional<BADGE_TYPE_array_comparison_exp?> = Absent,
    val brandMappingImgURL: Optional<String_comparison_exp?> = Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
    val creatorUserId: Optional<Uuid_comparison_exp?> = Absent,
    val custom_model: Optional<Custom_models_bool_exp?> = Absent,
    val description: Optional<String_comparison_exp?> = Absent,
    val generation_presets_useds: Optional<Generation_presets_used_bool_exp?> = Absent,
    val generation_presets_useds_aggregate: Optional<Generation_presets_used_aggregate_bool_exp?> = Absent,
    val id: Optional<Bigint_comparison_exp?> = Absent,
    val isFeatured: Optional<Boolean_comparison_exp?> = Absent,
    val isPremium: Optional<Boolean_comparison_exp?> = Absent,
    val isPublic: Optional<Boolean_comparison_exp?> = Absent,
    val modelId: Optional<Uuid_comparison_exp?> = Absent,
    val name: Optional<String_comparison_exp?> = Absent,
    val ownerType: Optional<OWNER_TYPE_comparison_exp?> = Absent,
    val payload: Optional<Jsonb_comparison_exp?> = Absent,
    val presetType: Optional<String_comparison_exp?> = Absent,
    val sortOrder: Optional<Int_comparison_exp?> = Absent,
    val team: Optional<Teams_bool_exp?> = Absent,
    val teamId: Optional<Bigint_comparison_exp?> = Absent,
    val thumbnailURL: Optional<String_comparison_exp?> = Absent,
    val user: Optional<Users_bool_exp?> = Absent
)
