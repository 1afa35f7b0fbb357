package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate has no default, so every instance must supply it.
 */
data class User_loras_aggregate_bool_exp_count(
    val arguments: Optional<List<User_loras_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<User_loras_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
