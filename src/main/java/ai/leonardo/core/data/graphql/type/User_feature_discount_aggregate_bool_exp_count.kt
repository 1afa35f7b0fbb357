/*
 * Input for a count aggregate condition whose result is tested by the integer predicate; fields
 * left Absent are omitted from the sent input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_feature_discount_aggregate_bool_exp_count(
  val arguments: Optional<List<User_feature_discount_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_feature_discount_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
