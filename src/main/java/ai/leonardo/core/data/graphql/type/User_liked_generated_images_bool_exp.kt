package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All seven fields default to Absent, so each one is optional.
 */
data class User_liked_generated_images_bool_exp(
    val _and: Optional<List<User_liked_generated_images_bool_exp>?> = Absent,
    val _not: Optional<User_liked_generated_images_bool_exp?> = Absent,
    val _or: Optional<List<User_liked_generated_images_bool_exp>?> = Absent,
    val generatedImageId: Optional<Uuid_comparison_exp?> = Absent,
    val generated_image: Optional<Generated_images_bool_exp?> = Absent,
    val user: Optional<Users_bool_exp?> = Absent,
    val userId: Optional<Uuid_comparison_exp?> = Absent,
)
