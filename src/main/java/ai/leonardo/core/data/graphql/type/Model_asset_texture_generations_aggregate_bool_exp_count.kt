/*
 * Input for a count aggregate condition, checked through an Int_comparison_exp; only predicate is
 * required, while arguments, distinct and filter default to Optional.Absent and are omitted when
 * sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Model_asset_texture_generations_aggregate_bool_exp_count(
    val arguments: e0_2<List<Model_asset_texture_generations_select_column>?> = c0_2,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<Model_asset_texture_generations_bool_exp?> = c0_2,
    val predicate: Int_comparison_exp,
)
