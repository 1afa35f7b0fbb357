package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Every field defaults to Absent, and Optional<Any?> also lets a present null be set.
 */
data class Model_asset_texture_generations_variance_order_by(
  val apiDollarCost: Optional<Any?> = Absent,
  val seed: Optional<Any?> = Absent,
  val teamId: Optional<Any?> = Absent,
  val tokenCost: Optional<Any?> = Absent,
)
