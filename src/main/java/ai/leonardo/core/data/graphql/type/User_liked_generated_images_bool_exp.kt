package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All seven fields default to c0_2, so each one is optional.
 */
data class User_liked_generated_images_bool_exp(
    val _and: e0_2<*> = c0_2,
    val _not: e0_2<*> = c0_2,
    val _or: e0_2<*> = c0_2,
    val generatedImageId: e0_2<*> = c0_2,
    val generated_image: e0_2<*> = c0_2,
    val user: e0_2<*> = c0_2,
    val userId: e0_2<*> = c0_2,
)
