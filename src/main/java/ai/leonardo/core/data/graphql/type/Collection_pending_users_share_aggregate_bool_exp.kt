package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * boolean filter on aggregates of table "collection_pending_users_share"; count defaults to c0_2.b
 */
data class Collection_pending_users_share_aggregate_bool_exp(
  val count: e0_2 = c0_2.b
)
