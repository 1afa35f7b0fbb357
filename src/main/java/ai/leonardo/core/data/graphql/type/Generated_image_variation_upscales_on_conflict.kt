package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * constraint must always be given, while update_columns and where fall back to c0_2.
 */
data class Generated_image_variation_upscales_on_conflict(
    val constraint: Generated_image_variation_upscales_constraint,
    val update_columns: e0_2<List<Generated_image_variation_upscales_update_column>> = c0_2,
    val where: e0_2<Generated_image_variation_upscales_bool_exp?> = c0_2,
)
