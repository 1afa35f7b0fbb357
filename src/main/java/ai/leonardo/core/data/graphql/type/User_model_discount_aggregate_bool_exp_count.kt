/*
 * Counting variant where the predicate is an integer comparison and even the column list is
 * optional.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only predicate is required; leaving arguments Absent omits the column list from the request
 * entirely.
 */
data class User_model_discount_aggregate_bool_exp_count(
  val arguments: Optional<List<User_model_discount_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_model_discount_bool_exp?> = Absent,
  val predicate: Int_comparison_exp
)
