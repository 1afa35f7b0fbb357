/*
 * Orders model assets by the average of teamId, and that ordering is omitted while Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_assets_avg_order_by(
  val teamId: Optional<Order_by?> = Absent,
)
