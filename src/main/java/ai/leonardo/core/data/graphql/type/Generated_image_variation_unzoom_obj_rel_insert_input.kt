package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data has no default and must always be passed; on_conflict falls back to c0_2.
 */
data class Generated_image_variation_unzoom_obj_rel_insert_input(
    val data: Generated_image_variation_unzoom_insert_input,
    val on_conflict: e0_2<Generated_image_variation_unzoom_on_conflict?> = c0_2
)
