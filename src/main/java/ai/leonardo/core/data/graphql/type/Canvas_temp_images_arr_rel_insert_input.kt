package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data has no default and must be passed; on_conflict falls back to Absent.
 */
data class Canvas_temp_images_arr_rel_insert_input(val data: List<Canvas_temp_images_insert_input>,
        val on_conflict: Optional<Canvas_temp_images_on_conflict?> = Absent) {
}
