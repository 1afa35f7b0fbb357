package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Order by sum() on the columns of the generated image variation unzoom table.
 */
data class Generated_image_variation_unzoom_sum_order_by(
    val amount: Optional<Order_by?> = Absent
)
