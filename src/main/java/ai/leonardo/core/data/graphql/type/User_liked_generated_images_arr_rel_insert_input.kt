/*
 * Pairs a required list of insert inputs with an on_conflict that defaults to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_liked_generated_images_arr_rel_insert_input(
    val `data`: List<User_liked_generated_images_insert_input>,
    val on_conflict: Optional<User_liked_generated_images_on_conflict?> = Absent,
)
