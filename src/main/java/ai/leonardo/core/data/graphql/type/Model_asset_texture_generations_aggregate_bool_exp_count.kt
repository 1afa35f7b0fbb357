package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike bool_and and bool_or, arguments is optional here and predicate takes Int_comparison_exp.
 */
data class Model_asset_texture_generations_aggregate_bool_exp_count(
    val arguments: Optional = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Model_asset_texture_generations_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
