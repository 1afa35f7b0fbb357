/*
 * Holds the rows for a nested insert, plus a conflict rule that is left out of the request unless
 * set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Training_images_arr_rel_insert_input(
    val data: List<Training_images_insert_input>,
    val on_conflict: Optional<Training_images_on_conflict?> = Absent
)
