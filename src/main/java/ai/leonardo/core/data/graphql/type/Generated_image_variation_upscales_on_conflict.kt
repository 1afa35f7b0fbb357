package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * constraint must always be given, while update_columns and where fall back to Absent.
 */
data class Generated_image_variation_upscales_on_conflict(
    val constraint: Generated_image_variation_upscales_constraint,
    val update_columns: Optional<List<Generated_image_variation_upscales_update_column>> = Absent,
    val where: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
)
