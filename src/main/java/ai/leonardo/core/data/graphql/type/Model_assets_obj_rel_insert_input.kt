package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * input type for inserting object relation for table "model_assets"
 */
data class Model_assets_obj_rel_insert_input(
    val data: Model_assets_insert_input,
    val on_conflict: Optional<Model_assets_on_conflict?> = Optional.Absent,
)
