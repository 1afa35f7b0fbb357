package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Order by var_samp() on the columns of the generated image variation unzoom table.
 */
data class Generated_image_variation_unzoom_var_samp_order_by(
    val amount: Optional<Order_by?> = Absent
)
