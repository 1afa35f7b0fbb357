/*
 * Filters on an aggregate of Canvas_init_image_masks; its only condition, count, is Absent unless
 * set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_init_image_masks_aggregate_bool_exp (
    val count: Optional<Canvas_init_image_masks_aggregate_bool_exp_count?> = Absent
)
