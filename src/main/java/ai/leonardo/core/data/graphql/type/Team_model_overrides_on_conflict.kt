/*
 * Holds a required constraint plus update_columns and where, which default to Absent so a caller
 * may leave them unset.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Team_model_overrides_on_conflict(
    val constraint: Team_model_overrides_constraint,
    val update_columns: e0_2<List<Team_model_overrides_update_column>> = c0_2,
    val where: e0_2<Team_model_overrides_bool_exp?> = c0_2
)
