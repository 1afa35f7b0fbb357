package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/** order by stddev_pop() on columns of table "collection_image" */
data class Collection_image_stddev_pop_order_by(
  val collectionId: e0_2<Any?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
)
