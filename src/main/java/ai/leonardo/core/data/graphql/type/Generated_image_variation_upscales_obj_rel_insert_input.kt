package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only data is required; on_conflict defaults to Absent, so callers pass it only when needed.
 */
data class Generated_image_variation_upscales_obj_rel_insert_input(
    val data: Generated_image_variation_upscales_insert_input,
    val on_conflict: Optional<Generated_image_variation_upscales_on_conflict?> = Absent,
)
