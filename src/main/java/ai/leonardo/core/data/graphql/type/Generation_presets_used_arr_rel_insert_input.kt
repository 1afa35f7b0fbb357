/*
 * Nested insert payload for an array relationship: the rows to insert plus an optional conflict
 * rule.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_presets_used_arr_rel_insert_input(
    val data: List<Generation_presets_used_insert_input>,
    val on_conflict: Optional<Generation_presets_used_on_conflict?> = Absent
)
