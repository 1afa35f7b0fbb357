/*
 * Ordering input by population standard deviation over the same three columns; each field defaults
 * to Absent, so callers set only the columns they order by.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Collection_stddev_pop_order_by(
  val id: Optional<Order_by?> = Optional.Absent,
  val parentCollectionId: Optional<Order_by?> = Optional.Absent,
  val teamId: Optional<Order_by?> = Optional.Absent,
)
