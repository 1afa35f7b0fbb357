package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same shape as the var_pop input, for var_samp; both fields default to Absent.
 */
data class Collection_image_var_samp_order_by(
    val collectionId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
)
