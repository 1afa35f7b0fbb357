package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by stddev_pop() on columns of table "model_asset_texture_generations"
 */
public data class Model_asset_texture_generations_stddev_pop_order_by(
    public val apiDollarCost: Optional<Order_by?> = Absent,
    public val seed: Optional<Order_by?> = Absent,
    public val teamId: Optional<Order_by?> = Absent,
    public val tokenCost: Optional<Order_by?> = Absent,
)
