package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to the same c0_2 value, so a caller names only the fields it wants to set
 * and leaves the rest at that default. As a data class, two instances with equal field values
 * compare and hash as equal, and copy() can change one field while keeping the others.
 */
data class Loras_bool_exp(
        val _and: e0_2<List<Loras_bool_exp>?> = c0_2,
        val _not: e0_2<Loras_bool_exp?> = c0_2,
        val _or: e0_2<List<Loras_bool_exp>?> = c0_2,
        val akUUID: e0_2<Uuid_comparison_exp?> = c0_2,
        val baseModel: e0_2<Sd_versions_comparison_exp?> = c0_2,
        val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
        val creatorName: e0_2<String_comparison_exp?> = c0_2,
        val definitionJSON: e0_2<Jsonb_comparison_exp?> = c0_2,
        val description: e0_2<String_comparison_exp?> = c0_2,
        val elementType: e0_2<ELEMENT_TYPE_comparison_exp?> = c0_2,
        val focus: e0_2<LORA_FOCUS_TYPE_comparison_exp?> = c0_2,
        val generation_elements: e0_2<Generation_elements_bool_exp?> = c0_2,
        val generation_elements_aggregate: e0_2<Generation_elements_aggregate_bool_exp?> = c0_2,
        val hash: e0_2<String_comparison_exp?> = c0_2,
        val id: e0_2<Int_comparison_exp?> = c0_2,
        val isNSFW: e0_2<Boolean_comparison_exp?> = c0_2,
        val isPublic: e0_2<Boolean_comparison_exp?> = c0_2,
        val loras_categories: e0_2<Loras_categories_bool_exp?> = c0_2,
        val loras_categories_aggregate: e0_2<Loras_categories_aggregate_bool_exp?> = c0_2,
        val lrn: e0_2<String_comparison_exp?> = c0_2,
        val mp4VideoUrl: e0_2<String_comparison_exp?> = c0_2,
        val name: e0_2<String_comparison_exp?> = c0_2,
        val ownerId: e0_2<Uuid_comparison_exp?> = c0_2,
        val promptPrefix: e0_2<String_comparison_exp?> = c0_2,
        val promptSuffix: e0_2<String_comparison_exp?> = c0_2,
        val rank: e0_2<String_comparison_exp?> = c0_2,
        val sizeMB: e0_2<Int_comparison_exp?> = c0_2,
        val sortOrder: e0_2<Int_comparison_exp?> = c0_2,
        val sourceType: e0_2<String_comparison_exp?> = c0_2,
        val tokenCost: e0_2<Int_comparison_exp?> = c0_2,
        val triggerWords: e0_2<String_comparison_exp?> = c0_2,
        val type: e0_2<String_comparison_exp?> = c0_2,
        val urlImage: e0_2<String_comparison_exp?> = c0_2,
        val urlSource: e0_2<String_comparison_exp?> = c0_2,
        val user: e0_2<Users_bool_exp?> = c0_2,
        val videoUrl: e0_2<String_comparison_exp?> = c0_2,
        val vlmPrompt: e0_2<String_comparison_exp?> = c0_2,
        val weightDefault: e0_2<Numeric_comparison_exp?> = c0_2,
        val weightMax: e0_2<Numeric_comparison_exp?> = c0_2,
        val weightMin: e0_2<Numeric_comparison_exp?> = c0_2)
