package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * order by stddev_samp() on columns of table "model_assets"; teamId is the only field.
 */
data class Model_assets_stddev_samp_order_by(
    val teamId: Optional<Order_by?> = Optional.Absent,
)
