/*
 * Describes a count aggregate condition over user_state rows for a GraphQL input object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only predicate is required; unlike bool_or, arguments here is an optional list of columns.
 */
data class User_state_aggregate_bool_exp_count(
  val arguments: e0_2<List<User_state_select_column>?> = c0_2,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<User_state_bool_exp?> = c0_2,
  val predicate: Int_comparison_exp
)
