package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field has a default, so callers pass only the fields they set.
 */
data class Generation_style_insert_input(
    val generation: Optional<Generations_obj_rel_insert_input?> = Absent,
    val generationId: Optional<String?> = Absent,
    val id: Optional<Double?> = Absent,
    val style: Optional<Style_obj_rel_insert_input?> = Absent,
    val styleUUID: Optional<String?> = Absent
)
