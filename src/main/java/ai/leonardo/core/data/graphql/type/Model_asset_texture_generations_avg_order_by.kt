/*
 * Sort directions for the averages of four numeric texture generation columns. Any column left
 * Absent is omitted from the sent input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_asset_texture_generations_avg_order_by(
    val apiDollarCost : Optional<Order_by?> = Absent,
    val seed : Optional<Order_by?> = Absent,
    val teamId : Optional<Order_by?> = Absent,
    val tokenCost : Optional<Order_by?> = Absent
)
