package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * constraint must always be given; update_columns and where default to c0_2 when omitted.
 */
data class Generated_image_variation_unzoom_on_conflict(
    val constraint: Generated_image_variation_unzoom_constraint,
    val update_columns: e0_2<List<Generated_image_variation_unzoom_update_column>> = c0_2,
    val where: e0_2<Generated_image_variation_unzoom_bool_exp?> = c0_2
)
