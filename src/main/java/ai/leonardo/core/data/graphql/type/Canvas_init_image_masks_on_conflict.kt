package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only constraint must be given; update_columns and where default to c0_2.
 */
data class Canvas_init_image_masks_on_conflict (
    val constraint: Canvas_init_image_masks_constraint,

    val update_columns: e0_2<List<Canvas_init_image_masks_update_column>> = c0_2,

    val where: e0_2<Canvas_init_image_masks_bool_exp?> = c0_2
)
