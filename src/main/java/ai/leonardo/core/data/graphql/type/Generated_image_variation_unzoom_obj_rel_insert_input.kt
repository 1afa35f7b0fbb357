package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data has no default and must always be passed; on_conflict falls back to Absent.
 */
data class Generated_image_variation_unzoom_obj_rel_insert_input(
    val data: Generated_image_variation_unzoom_insert_input,
    val on_conflict: Optional<Generated_image_variation_unzoom_on_conflict?> = Absent
)
