/*
 * Describes a filter condition as an immutable value that Apollo can serialize as a GraphQL input
 * object. Each property wraps a nullable comparison or nested filter in Optional, so a caller
 * fills in only the fields it wants to test and leaves the rest at Absent. The _and, _or and _not
 * properties hold this same type, so conditions can be combined recursively to any depth.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * With Apollo's Optional, Absent leaves a field out of the serialized input, while
 * Optional.Present(null) sends an explicit null, so the two are not interchangeable. Every
 * property has a default, so a filter is built by naming only the wanted arguments, and the data
 * class copy lets a variant change single fields. Properties such as generation_controlnets and
 * preprocessors take other _bool_exp types rather than comparison types, so their conditions apply
 * to the fields of those types.
 */
data class Alriren_definition_bool_exp(
    val CFGScaleDefault: Optional<Float8_comparison_exp?> = Absent,
    val CFGScaleMax: Optional<Float8_comparison_exp?> = Absent,
    val CFGScaleMin: Optional<Float8_comparison_exp?> = Absent,
    val _and: Optional<List<Alriren_definition_bool_exp>?> = Absent,
    val _not: Optional<Alriren_definition_bool_exp?> = Absent,
    val _or: Optional<List<Alriren_definition_bool_exp>?> = Absent,
    val akUUID: Optional<Uuid_comparison_exp?> = Absent,
    val baseModel: Optional<Sd_versions_comparison_exp?> = Absent,
    val controlModeDefault: Optional<ALRIREN_CONTROLMODE_TYPE_comparison_exp?> = Absent,
    val alrirenType: Optional<ALRIREN_TYPE_comparison_exp?> = Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
    val defaultStrengthOption: Optional<IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp?> = Absent,
    val displayDescription: Optional<String_comparison_exp?> = Absent,
    val displayName: Optional<String_comparison_exp?> = Absent,
    val endStepDefault: Optional<Int_comparison_exp?> = Absent,
    val endStepMax: Optional<Int_comparison_exp?> = Absent,
    val endStepMin: Optional<Int_comparison_exp?> = Absent,
    val generation_controlnets: Optional<Generation_alriren_bool_exp?> = Absent,
    val generation_controlnets_aggregate: Optional<Generation_alriren_aggregate_bool_exp?> = Absent,
    val id: Optional<Int_comparison_exp?> = Absent,
    val isActive: Optional<Boolean_comparison_exp?> = Absent,
    val landscapeThumbnailResultURL: Optional<String_comparison_exp?> = Absent,
    val landscapeThumbnailURL: Optional<String_comparison_exp?> = Absent,
    val modelURL: Optional<String_comparison_exp?> = Absent,
    val notes: Optional<String_comparison_exp?> = Absent,
    val preprocessors: Optional<Alriren_preprocessor_matrix_bool_exp?> = Absent,
    val preprocessors_aggregate: Optional<Alriren_preprocessor_matrix_aggregate_bool_exp?> = Absent,
    val resizeModeDefault: Optional<ALRIREN_RESIZEMODE_TYPE_comparison_exp?> = Absent,
    val source: Optional<String_comparison_exp?> = Absent,
    val startStepDefault: Optional<Int_comparison_exp?> = Absent,
    val startStepMax: Optional<Int_comparison_exp?> = Absent,
    val startStepMin: Optional<Int_comparison_exp?> = Absent,
    val stepRange: Optional<Jsonb_comparison_exp?> = Absent,
    val strengthOptions: Optional<IMAGE_GUIDANCE_STRENGTH_TYPE_array_comparison_exp?> = Absent,
    val thumbnailResultURL: Optional<String_comparison_exp?> = Absent,
    val thumbnailURL: Optional<String_comparison_exp?> = Absent,
    val tokenCost: Optional<Int_comparison_exp?> = Absent,
    val weightDefault: Optional<Float8_comparison_exp?> = Absent,
    val weightMax: Optional<Float8_comparison_exp?> = Absent,
    val weightMin: Optional<Float8_comparison_exp?> = Absent
)
