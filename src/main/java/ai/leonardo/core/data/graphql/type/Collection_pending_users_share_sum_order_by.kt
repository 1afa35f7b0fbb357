package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/** order by sum() on columns of table "collection_pending_users_share" */
data class Collection_pending_users_share_sum_order_by(
  val collectionId: e0_2<Order_by> = c0_2.b,
  val id: e0_2<Order_by> = c0_2.b,
)
