package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by var_samp() on columns of table "model_assets"
 */
data class Model_assets_var_samp_order_by(
  val teamId: e0_2<Order_by?> = c0_2,
)
