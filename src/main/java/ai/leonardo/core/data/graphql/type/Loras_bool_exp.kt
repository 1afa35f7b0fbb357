package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to the same Absent value, so a caller names only the fields it wants to set
 * and leaves the rest at that default. As a data class, two instances with equal field values
 * compare and hash as equal, and copy() can change one field while keeping the others.
 */
data class Loras_bool_exp(
        val _and: Optional<Any> = Absent,
        val _not: Optional<Loras_bool_exp?> = Absent,
        val _or: Optional<Any> = Absent,
        val akUUID: Optional<Uuid_comparison_exp?> = Absent,
        val baseModel: Optional<Sd_versions_comparison_exp?> = Absent,
        val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
        val creatorName: Optional<String_comparison_exp?> = Absent,
        val definitionJSON: Optional<Jsonb_comparison_exp?> = Absent,
        val description: Optional<String_comparison_exp?> = Absent,
        val elementType: Optional<ELEMENT_TYPE_comparison_exp?> = Absent,
        val focus: Optional<LORA_FOCUS_TYPE_comparison_exp?> = Absent,
        val generation_elements: Optional<Generation_elements_bool_exp?> = Absent,
        val generation_elements_aggregate: Optional<Generation_elements_aggregate_bool_exp?> = Absent,
        val hash: Optional<String_comparison_exp?> = Absent,
        val id: Optional<Int_comparison_exp?> = Absent,
        val isNSFW: Optional<Boolean_comparison_exp?> = Absent,
        val isPublic: Optional<Boolean_comparison_exp?> = Absent,
        val loras_categories: Optional<Loras_categories_bool_exp?> = Absent,
        val loras_categories_aggregate: Optional<Loras_categories_aggregate_bool_exp?> = Absent,
        val lrn: Optional<String_comparison_exp?> = Absent,
        val mp4VideoUrl: Optional<String_comparison_exp?> = Absent,
        val name: Optional<String_comparison_exp?> = Absent,
        val ownerId: Optional<Uuid_comparison_exp?> = Absent,
        val promptPrefix: Optional<String_comparison_exp?> = Absent,
        val promptSuffix: Optional<String_comparison_exp?> = Absent,
        val rank: Optional<String_comparison_exp?> = Absent,
        val sizeMB: Optional<Int_comparison_exp?> = Absent,
        val sortOrder: Optional<Int_comparison_exp?> = Absent,
        val sourceType: Optional<String_comparison_exp?> = Absent,
        val tokenCost: Optional<Int_comparison_exp?> = Absent,
        val triggerWords: Optional<String_comparison_exp?> = Absent,
        val type: Optional<String_comparison_exp?> = Absent,
        val urlImage: Optional<String_comparison_exp?> = Absent,
        val urlSource: Optional<String_comparison_exp?> = Absent,
        val user: Optional<Users_bool_exp?> = Absent,
        val videoUrl: Optional<String_comparison_exp?> = Absent,
        val vlmPrompt: Optional<String_comparison_exp?> = Absent,
        val weightDefault: Optional<Numeric_comparison_exp?> = Absent,
        val weightMax: Optional<Numeric_comparison_exp?> = Absent,
        val weightMin: Optional<Numeric_comparison_exp?> = Absent)
