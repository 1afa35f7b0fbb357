/*
 * Describes a count condition: predicate has no default and must always be given, while arguments,
 * distinct and filter stay Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_suspension_aggregate_bool_exp_count (
    val arguments: Optional<List<user_suspension_select_column>?> = Absent,
    val distinct: Optional<Int?> = Absent,
    val filter: Optional<User_suspension_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
