/*
 * Recursive filter input for user-liked generated image rows; _and, _or and _not nest further
 * instances of this same type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Each field defaults to Absent, which leaves it out of the sent input.
 */
data class User_liked_generated_images_bool_exp(
    val _and: e0_2<List<User_liked_generated_images_bool_exp>?> = c0_2,
    val _not: e0_2<User_liked_generated_images_bool_exp?> = c0_2,
    val _or: e0_2<List<User_liked_generated_images_bool_exp>?> = c0_2,
    val generatedImageId: e0_2<Uuid_comparison_exp?> = c0_2,
    val generated_image: e0_2<Generated_images_bool_exp?> = c0_2,
    val user: e0_2<Users_bool_exp?> = c0_2,
    val userId: e0_2<Uuid_comparison_exp?> = c0_2,
)
