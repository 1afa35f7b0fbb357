package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only data has no default; on_conflict falls back to c0_2.b.
 */
data class Canvas_init_image_masks_arr_rel_insert_input(
        val data: List<Canvas_init_image_masks_insert_input>,
        val on_conflict: e0_2 = c0_2.b,
)
