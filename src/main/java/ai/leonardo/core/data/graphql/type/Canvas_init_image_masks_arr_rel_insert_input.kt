package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only data has no default; on_conflict falls back to Absent.
 */
data class Canvas_init_image_masks_arr_rel_insert_input(
        val data: List<Canvas_init_image_masks_insert_input>,
        val on_conflict: Optional = Absent,
)
