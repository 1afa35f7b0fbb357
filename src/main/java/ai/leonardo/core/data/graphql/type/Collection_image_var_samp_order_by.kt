package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same shape as the var_pop input, for var_samp; both fields default to c0_2.b.
 */
data class Collection_image_var_samp_order_by(
    val collectionId: e0_2<*> = c0_2.b,
    val id: e0_2<*> = c0_2.b,
)
