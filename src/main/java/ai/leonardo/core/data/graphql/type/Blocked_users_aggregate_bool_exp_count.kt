/*
 * Only predicate has no default, so every construction must supply an Int_comparison_exp, while
 * arguments, distinct and filter may stay c0_2.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Blocked_users_aggregate_bool_exp_count(
    val arguments: e0_2<List<Blocked_users_select_column>?> = c0_2,
    val distinct: e0_2<Boolean> = c0_2,
    val filter: e0_2<Blocked_users_bool_exp?> = c0_2,
    val predicate: Int_comparison_exp
)
