/*
 * Conflict handling for inserting like rows: the constraint is required, while update_columns and
 * the where filter default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_liked_generated_images_on_conflict(
    val constraint: User_liked_generated_images_constraint,
    val update_columns: e0_2<List<User_liked_generated_images_update_column>> = c0_2,
    val where: e0_2<User_liked_generated_images_bool_exp?> = c0_2,
)
