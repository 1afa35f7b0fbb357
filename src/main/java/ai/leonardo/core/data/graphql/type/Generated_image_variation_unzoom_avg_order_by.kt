package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by avg() on columns of table "generated_image_variation_unzoom"
 */
data class Generated_image_variation_unzoom_avg_order_by(
  val amount: e0_2<Order_by?> = c0_2,
)
