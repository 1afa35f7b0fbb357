package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by avg() on columns of table "generated_image_variation_unzoom"
 */
data class Generated_image_variation_unzoom_avg_order_by(
  val amount: e0_2<OrderBy?> = c0_2,
)
