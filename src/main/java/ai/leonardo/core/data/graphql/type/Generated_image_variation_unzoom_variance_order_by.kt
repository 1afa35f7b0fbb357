package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Order by variance() on the columns of the generated image variation unzoom table.
 */
data class Generated_image_variation_unzoom_variance_order_by(
    val amount: Optional<Order_by?> = Absent
)
