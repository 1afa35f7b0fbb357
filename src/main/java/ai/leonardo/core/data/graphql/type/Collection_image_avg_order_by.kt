/*
 * Sets sort directions for averaged collection image columns, each left out unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Collection_image_avg_order_by(
  val collectionId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
)
