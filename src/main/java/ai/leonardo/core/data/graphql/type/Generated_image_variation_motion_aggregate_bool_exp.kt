/*
 * Aggregate filter input offering bool_and, bool_or and count conditions.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Fields default to Absent, so any left unset are omitted from the sent input.
 */
data class Generated_image_variation_motion_aggregate_bool_exp(
    val bool_and: Optional<Generated_image_variation_motion_aggregate_bool_exp_bool_and?> = Absent,
    val bool_or: Optional<Generated_image_variation_motion_aggregate_bool_exp_bool_or?> = Absent,
    val count: Optional<Generated_image_variation_motion_aggregate_bool_exp_count?> = Absent
)
