package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Both fields default to c0_2, so either can be left out.
 */
data class User_liked_generated_images_max_order_by(
    val generatedImageId: e0_2<*> = c0_2,
    val userId: e0_2<*> = c0_2,
)
