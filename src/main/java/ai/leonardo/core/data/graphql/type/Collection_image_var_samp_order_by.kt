package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Same shape as the var_pop input, for var_samp; both fields default to c0_2.
 */
data class Collection_image_var_samp_order_by(
    val collectionId: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
)
