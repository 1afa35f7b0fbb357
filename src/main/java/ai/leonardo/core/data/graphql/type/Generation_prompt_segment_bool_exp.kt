package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller names only the fields it needs; _and, _or and _not
 * take Any? like the rest.
 */
data class Generation_prompt_segment_bool_exp(
    val _and: Optional<List<Generation_prompt_segment_bool_exp>?> = Absent,
    val _not: Optional<Generation_prompt_segment_bool_exp?> = Absent,
    val _or: Optional<List<Generation_prompt_segment_bool_exp>?> = Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
    val durationSeconds: Optional<Int_comparison_exp?> = Absent,
    val generation: Optional<Generations_bool_exp?> = Absent,
    val generationId: Optional<Uuid_comparison_exp?> = Absent,
    val id: Optional<Bigint_comparison_exp?> = Absent,
    val negativePrompt: Optional<String_comparison_exp?> = Absent,
    val prompt: Optional<String_comparison_exp?> = Absent,
    val segmentOrder: Optional<Int_comparison_exp?> = Absent,
)
