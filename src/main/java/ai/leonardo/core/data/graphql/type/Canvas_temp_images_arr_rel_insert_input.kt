package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data has no default and must be passed; on_conflict falls back to c0_2.
 */
data class Canvas_temp_images_arr_rel_insert_input(val data: List<Canvas_temp_images_insert_input>,
        val on_conflict: e0_2<Canvas_temp_images_on_conflict?> = c0_2) {
}
