package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so a caller names only the fields it needs; _and, _or and _not
 * take Any? like the rest.
 */
data class Generation_prompt_segment_bool_exp(
    val _and: e0_2<List<Generation_prompt_segment_bool_exp>?> = c0_2,
    val _not: e0_2<Generation_prompt_segment_bool_exp?> = c0_2,
    val _or: e0_2<List<Generation_prompt_segment_bool_exp>?> = c0_2,
    val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    val durationSeconds: e0_2<Int_comparison_exp?> = c0_2,
    val generation: e0_2<Generations_bool_exp?> = c0_2,
    val generationId: e0_2<Uuid_comparison_exp?> = c0_2,
    val id: e0_2<Bigint_comparison_exp?> = c0_2,
    val negativePrompt: e0_2<String_comparison_exp?> = c0_2,
    val prompt: e0_2<String_comparison_exp?> = c0_2,
    val segmentOrder: e0_2<Int_comparison_exp?> = c0_2,
)
