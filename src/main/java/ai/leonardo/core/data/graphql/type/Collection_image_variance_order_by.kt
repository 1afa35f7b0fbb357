package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Variance order-by input; built without arguments, both fields hold Absent.
 */
data class Collection_image_variance_order_by(
    val collectionId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
)
