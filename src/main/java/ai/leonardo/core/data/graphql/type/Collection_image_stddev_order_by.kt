package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/** order by stddev() on columns of table "collection_image" */
data class Collection_image_stddev_order_by(
  val collectionId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
)
