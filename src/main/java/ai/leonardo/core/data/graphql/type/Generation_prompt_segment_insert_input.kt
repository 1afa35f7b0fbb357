package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same fields as the bool_exp type minus _and, _or and _not; each defaults to Absent.
 */
data class Generation_prompt_segment_insert_input(
    val createdAt: Optional<String?> = Absent,
    val durationSeconds: Optional<Int?> = Absent,
    val generation: Optional<Generations_obj_rel_insert_input?> = Absent,
    val generationId: Optional<String?> = Absent,
    val id: Optional<Any?> = Absent,
    val negativePrompt: Optional<String?> = Absent,
    val prompt: Optional<String?> = Absent,
    val segmentOrder: Optional<Int?> = Absent,
)
