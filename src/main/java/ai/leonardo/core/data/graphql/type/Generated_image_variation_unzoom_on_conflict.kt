package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * constraint must always be given; update_columns and where default to Absent when omitted.
 */
data class Generated_image_variation_unzoom_on_conflict(
    val constraint: Generated_image_variation_unzoom_constraint,
    val update_columns: Optional<List<Generated_image_variation_unzoom_update_column>> = Absent,
    val where: Optional<Generated_image_variation_unzoom_bool_exp?> = Absent
)
