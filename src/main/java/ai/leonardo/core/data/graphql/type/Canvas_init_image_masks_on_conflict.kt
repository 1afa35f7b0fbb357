package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only constraint must be given; update_columns and where default to c0_2.b.
 */
data class Canvas_init_image_masks_on_conflict (
    val constraint: Canvas_init_image_masks_constraint,

    val update_columns: e0_2 = c0_2.b,

    val where: e0_2 = c0_2.b
)
