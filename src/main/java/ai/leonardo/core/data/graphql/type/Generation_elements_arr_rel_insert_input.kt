/*
 * Wraps a list of generation-element rows to insert as an array relationship, with optional
 * conflict handling.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_elements_arr_rel_insert_input(
        val data: List<Generation_elements_insert_input>,
        val on_conflict: Optional<Generation_elements_on_conflict?> = Absent
)
