/*
 * Ordering input by sample standard deviation over id, parentCollectionId and teamId, with each
 * field left Absent unless a caller sets it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Collection_stddev_samp_order_by(
  val id: Optional<Order_by?> = Optional.Absent,
  val parentCollectionId: Optional<Order_by?> = Optional.Absent,
  val teamId: Optional<Order_by?> = Optional.Absent,
)
