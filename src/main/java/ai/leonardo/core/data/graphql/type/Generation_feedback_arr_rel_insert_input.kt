/*
 * Input value for a nested array-relationship insert of generation feedback rows.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Data is required, while on_conflict is omitted unless given.
 */
data class Generation_feedback_arr_rel_insert_input (val data: List<Generation_feedback_insert_input>, val on_conflict: Optional<Generation_feedback_on_conflict?> = Absent)
