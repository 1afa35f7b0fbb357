package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Unlike bool_and and bool_or, arguments is optional here and predicate takes Int_comparison_exp.
 */
data class Model_asset_texture_generations_aggregate_bool_exp_count(
    val arguments: e0_2 = c0_2.b,
    val distinct: e0_2 = c0_2.b,
    val filter: e0_2 = c0_2.b,
    val predicate: Int_comparison_exp,
)
