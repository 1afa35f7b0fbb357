package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint is required; update_columns and where default to Absent.
 */
data class Team_model_overrides_on_conflict(
    val constraint: Team_model_overrides_constraint,
    val update_columns: Optional<List<Team_model_overrides_update_column>> = Absent,
    val where: Optional<Team_model_overrides_bool_exp?> = Absent
)
