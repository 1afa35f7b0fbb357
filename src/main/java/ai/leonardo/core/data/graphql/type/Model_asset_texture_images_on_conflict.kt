package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * on_conflict condition type for table "model_asset_texture_images"
 */
data class Model_asset_texture_images_on_conflict(
  val constraint: Model_asset_texture_images_constraint,
  val update_columns: e0_2<List<Model_asset_texture_images_update_column>> = c0_2,
  val where: e0_2<Model_asset_texture_images_bool_exp?> = c0_2,
)
