/*
 * Insert input for a user-liked generated image row, with both ids typed as Any? and both
 * relations as nested insert inputs.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_liked_generated_images_insert_input(
    val generatedImageId: e0_2<Any?> = c0_2,
    val generated_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2,
    val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
    val userId: e0_2<Any?> = c0_2,
)
