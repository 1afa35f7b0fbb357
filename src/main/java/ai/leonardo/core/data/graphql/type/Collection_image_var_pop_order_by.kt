package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Order-by input for var_pop over collectionId and id; each defaults to c0_2.b.
 */
data class Collection_image_var_pop_order_by(
    val collectionId: e0_2<*> = c0_2.b,
    val id: e0_2<*> = c0_2.b,
)
