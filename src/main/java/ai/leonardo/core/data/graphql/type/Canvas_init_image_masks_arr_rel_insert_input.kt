package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only data has no default; on_conflict falls back to c0_2.
 */
data class Canvas_init_image_masks_arr_rel_insert_input(
        val data: List<Canvas_init_image_masks_insert_input>,
        val on_conflict: e0_2<Canvas_init_image_masks_on_conflict?> = c0_2,
)
