/*
 * Count condition whose predicate is an integer comparison and the only required field; arguments,
 * distinct and filter default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_details_aggregate_bool_exp_count(
    val arguments: Optional<List<User_details_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<User_details_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
)
