/*
 * Holds optional sort directions for the variance of four numeric fields; any field left Absent is
 * omitted from the ordering input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_asset_texture_generations_variance_order_by(
  val apiDollarCost: Optional<Order_by?> = Absent,
  val seed: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
)
