package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data has no default and must be passed; on_conflict falls back to c0_2.b.
 */
data class Canvas_temp_images_arr_rel_insert_input(val data: List<Canvas_temp_images_insert_input>,
        val on_conflict: e0_2<*> = c0_2.b) {
}
