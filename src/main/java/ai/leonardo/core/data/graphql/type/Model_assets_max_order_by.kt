/*
 * Holds an optional Order_by direction for each field; any field left at its Absent default is
 * omitted, so only the fields a caller sets take part in ordering.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_assets_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val meshUrl: Optional<Order_by?> = Absent,
  val name: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val thumbnailUrl: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
