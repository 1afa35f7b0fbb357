/*
 * Conflict handling for inserts; constraint has no default and must be passed, while
 * update_columns and where may stay Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_favourite_custom_models_on_conflict(
    val constraint: User_favourite_custom_models_constraint,
    val update_columns: Optional<List<User_favourite_custom_models_update_column>> = Absent,
    val where: Optional<User_favourite_custom_models_bool_exp?> = Absent,
)
