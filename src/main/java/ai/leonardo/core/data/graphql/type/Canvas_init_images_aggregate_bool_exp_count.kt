package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * predicate is required; arguments, distinct and filter default to c0_2.b.
 */
data class Canvas_init_images_aggregate_bool_exp_count (
    val arguments: e0_2 = c0_2.b,

    val distinct: e0_2 = c0_2.b,

    val filter: e0_2 = c0_2.b,

    val predicate: Int_comparison_exp
)
