/*
 * Describes a count test over texture images: the columns, distinctness and an image filter are
 * optional, while the comparison predicate must always be given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_asset_texture_images_aggregate_bool_exp_count(
  val arguments: Optional<List<Model_asset_texture_images_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Model_asset_texture_images_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
