package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Order by stddev_samp() on the columns of the generated image variation unzoom table.
 */
data class Generated_image_variation_unzoom_stddev_samp_order_by(
    val amount: e0_2<order_by?> = c0_2.b
)
