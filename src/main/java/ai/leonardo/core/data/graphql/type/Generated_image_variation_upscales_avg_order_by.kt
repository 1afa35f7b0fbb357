package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by avg() on columns of table "generated_image_variation_upscales"
 */
data class Generated_image_variation_upscales_avg_order_by(
    val guidanceScale: e0_2<order_by?> = c0_2.b,
    val inferenceSteps: e0_2<order_by?> = c0_2.b,
    val initStrength: e0_2<order_by?> = c0_2.b,
)
