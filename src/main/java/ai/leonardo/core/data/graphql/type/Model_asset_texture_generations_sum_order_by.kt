/*
 * Holds an Order_by choice for four fields; each defaults to Absent, so an unset field is left out
 * when sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_asset_texture_generations_sum_order_by(
    val apiDollarCost: Optional<Order_by?> = Absent, val seed: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent, val tokenCost: Optional<Order_by?> = Absent
) {

}
