package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so any subset can be passed when constructing.
 */
data class User_liked_generated_images_insert_input(
    val generatedImageId: Optional<Any?> = Absent,
    val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
    val user: Optional<Users_obj_rel_insert_input?> = Absent,
    val userId: Optional<Any?> = Absent,
)
