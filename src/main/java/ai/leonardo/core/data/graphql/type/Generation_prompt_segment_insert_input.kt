package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Same fields as the bool_exp type minus _and, _or and _not; each defaults to c0_2.
 */
data class Generation_prompt_segment_insert_input(
    val createdAt: e0_2<String?> = c0_2,
    val durationSeconds: e0_2<Int?> = c0_2,
    val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2,
    val generationId: e0_2<String?> = c0_2,
    val id: e0_2<Any?> = c0_2,
    val negativePrompt: e0_2<String?> = c0_2,
    val prompt: e0_2<String?> = c0_2,
    val segmentOrder: e0_2<Int?> = c0_2,
)
