package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on_conflict condition type for table "model_asset_texture_images"
 */
data class Model_asset_texture_images_on_conflict(
  val constraint: Model_asset_texture_images_constraint,
  val update_columns: Optional<List<Model_asset_texture_images_update_column>> = Absent,
  val where: Optional<Model_asset_texture_images_bool_exp?> = Absent,
)
