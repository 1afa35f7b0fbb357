package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * boolean filter on aggregates of table "collection_pending_users_share"; count defaults to c0_2
 */
data class Collection_pending_users_share_aggregate_bool_exp(
  val count: e0_2<Collection_pending_users_share_aggregate_bool_exp_count?> = c0_2
)
