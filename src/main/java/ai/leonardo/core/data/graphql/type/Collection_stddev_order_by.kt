/*
 * Ordering input by standard deviation of id, parentCollectionId and teamId; every field starts
 * Absent until a caller sets it.
 */
package ai.leonardo.core.data.graphql.type

import apollo.Optional

data class Collection_stddev_order_by(
  val id: Optional<Order_by> = Optional.Absent,
  val parentCollectionId: Optional<Order_by> = Optional.Absent,
  val teamId: Optional<Order_by> = Optional.Absent,
)
