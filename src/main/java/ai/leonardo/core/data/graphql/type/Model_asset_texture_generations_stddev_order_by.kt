package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by stddev() on columns of table "model_asset_texture_generations"
 */
public data class Model_asset_texture_generations_stddev_order_by(
    public val apiDollarCost: e0_2<Order_by?> = c0_2,
    public val seed: e0_2<Order_by?> = c0_2,
    public val teamId: e0_2<Order_by?> = c0_2,
    public val tokenCost: e0_2<Order_by?> = c0_2,
)
