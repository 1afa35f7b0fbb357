package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only data is required; on_conflict defaults to c0_2, so callers pass it only when needed.
 */
data class Generated_image_variation_upscales_obj_rel_insert_input(
    val data: Generated_image_variation_upscales_insert_input,
    val on_conflict: e0_2<Generated_image_variation_upscales_on_conflict?> = c0_2,
)
