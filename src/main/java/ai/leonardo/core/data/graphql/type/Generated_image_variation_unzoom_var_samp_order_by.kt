package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Order by var_samp() on the columns of the generated image variation unzoom table.
 */
data class Generated_image_variation_unzoom_var_samp_order_by(
    val amount: e0_2<order_by?> = c0_2
)
