/*
 * Wraps rows to insert with an optional conflict rule, as one GraphQL input object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Loras_categories_arr_rel_insert_input(
    val data: List<Loras_categories_insert_input>,
    val on_conflict: Optional<Loras_categories_on_conflict?> = Absent
)
