package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on conflict condition type for table "generation_presets_used"
 */
data class Generation_presets_used_on_conflict(
    val constraint: Generation_presets_used_constraint,
    val update_columns: Optional<List<Generation_presets_used_update_column>> = Absent,
    val where: Optional<Generation_presets_used_bool_exp?> = Absent
)
