package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint is required; update_columns and where default to Absent.
 */
data class Upscale_details_on_conflict(
    val constraint: Upscale_details_constraint,
    /** columns to update when a conflict occurs */
    val update_columns: Optional<List<Upscale_details_update_column>?> = 
        Absent,
    val `where`: Optional<Upscale_details_bool_exp?> = Absent,
)
