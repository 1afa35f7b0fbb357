package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2, so any subset can be passed when constructing.
 */
data class User_liked_generated_images_insert_input(
    val generatedImageId: e0_2<*> = c0_2,
    val generated_image: e0_2<*> = c0_2,
    val user: e0_2<*> = c0_2,
    val userId: e0_2<*> = c0_2,
)
