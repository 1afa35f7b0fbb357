/*
 * Nested insert input carrying the rows in data; on_conflict stays Absent, so no conflict clause
 * is sent unless one is supplied.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_favourite_custom_models_arr_rel_insert_input(
    val data: List<User_favourite_custom_models_insert_input>,
    val on_conflict: Optional<User_favourite_custom_models_on_conflict?> = Absent
)
