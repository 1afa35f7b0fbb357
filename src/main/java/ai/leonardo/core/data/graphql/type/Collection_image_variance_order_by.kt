package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Variance order-by input; built without arguments, both fields hold c0_2.b.
 */
data class Collection_image_variance_order_by(
    val collectionId: e0_2<*> = c0_2.b,
    val id: e0_2<*> = c0_2.b,
)
