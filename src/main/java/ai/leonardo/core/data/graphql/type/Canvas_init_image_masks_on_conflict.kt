package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint must be given; update_columns and where default to Absent.
 */
data class Canvas_init_image_masks_on_conflict (
    val constraint: Canvas_init_image_masks_constraint,

    val update_columns: Optional = Absent,

    val where: Optional = Absent
)
