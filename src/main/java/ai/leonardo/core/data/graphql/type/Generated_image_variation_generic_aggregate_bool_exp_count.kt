package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * predicate is the one required field; the other three default to c0_2.
 */
data class Generated_image_variation_generic_aggregate_bool_exp_count
constructor(
    val arguments: e0_2<*> = c0_2,
    val distinct: e0_2<*> = c0_2,
    val filter: e0_2<*> = c0_2,
    val predicate: Int_comparison_exp
)
