/*
 * Holds the count condition of an aggregate filter: predicate must be given, while arguments,
 * distinct and filter default to Absent and are omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_favourite_custom_models_aggregate_bool_exp_count(
    val arguments: Optional<List<User_favourite_custom_models_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<User_favourite_custom_models_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
)
