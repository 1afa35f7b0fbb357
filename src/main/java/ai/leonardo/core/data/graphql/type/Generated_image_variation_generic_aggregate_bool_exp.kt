package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each field defaults to c0_2, so any of them may be omitted.
 */
data class Generated_image_variation_generic_aggregate_bool_exp
constructor(
    val bool_and: e0_2<*> = c0_2,
    val bool_or: e0_2<*> = c0_2,
    val count: e0_2<*> = c0_2
)
