/*
 * Describes a count condition in which only predicate is required. The other fields default to
 * Absent, and their nullable Optional types let Absent and an explicit null stay distinct.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_accepted_beta_terms_of_services_aggregate_bool_exp_count(
    val arguments: Optional<List<User_accepted_beta_terms_of_services_select_column>> =
        Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<User_accepted_beta_terms_of_services_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
