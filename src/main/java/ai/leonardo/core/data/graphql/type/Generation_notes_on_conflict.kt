package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on conflict condition type for table "generation_notes"
 */
data class Generation_notes_on_conflict(
    val constraint: Generation_notes_constraint,
    val update_columns: Optional<List<Generation_notes_update_column>> = Absent,
    val where: Optional<Generation_notes_bool_exp?> = Absent,
) {
}
