package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * predicate alone has no default, so every instance must supply an Int_comparison_exp
 */
data class Collection_pending_users_share_aggregate_bool_exp_count(
  val arguments: Optional<List<Collection_pending_users_share_select_column>?> = Absent,
  val distinct: Optional<Boolean> = Absent,
  val filter: Optional<Collection_pending_users_share_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
