package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * boolean filter on aggregates of table "collection_pending_users_share"; count defaults to Absent
 */
data class Collection_pending_users_share_aggregate_bool_exp(
  val count: Optional<Collection_pending_users_share_aggregate_bool_exp_count?> = Absent
)
