package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * constraint must always be given, while update_columns and where fall back to c0_2.b.
 */
data class Generated_image_variation_upscales_on_conflict(
    val constraint: Generated_image_variation_upscales_constraint,
    val update_columns: e0_2<Any?> = c0_2.b,
    val where: e0_2<Any?> = c0_2.b,
)
