package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike the bool_or variant, arguments here takes a default, so predicate is the only value a
 * caller must pass.
 */
data class User_state_aggregate_bool_exp_count(
  val arguments: Optional<List<User_state_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_state_bool_exp?> = Absent,
  val predicate: Int_comparison_exp
)
