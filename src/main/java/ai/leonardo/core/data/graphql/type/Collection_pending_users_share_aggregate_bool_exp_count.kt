/*
 * Describes a count-based aggregate filter: the predicate must always be given, while arguments,
 * distinct and filter default to Absent and are omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Collection_pending_users_share_aggregate_bool_exp_count(
  val arguments: e0_2<List<Collection_pending_users_share_select_column>?> = c0_2,
  val distinct: e0_2<Boolean> = c0_2,
  val filter: e0_2<Collection_pending_users_share_bool_exp?> = c0_2,
  val predicate: Int_comparison_exp,
)
