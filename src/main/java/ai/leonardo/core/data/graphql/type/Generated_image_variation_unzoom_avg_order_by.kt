package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by avg() on columns of table "generated_image_variation_unzoom"
 */
data class Generated_image_variation_unzoom_avg_order_by(
  val amount: Optional<Order_by?> = Absent,
)
