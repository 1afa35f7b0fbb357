package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * on_conflict condition type for table "model_assets"
 */
data class Model_assets_on_conflict(
    val constraint: Model_assets_constraint,
    val update_columns: Optional<List<Model_assets_update_column>> = Optional.Absent,
    val where: Optional<Model_assets_bool_exp?> = Optional.Absent,
)
