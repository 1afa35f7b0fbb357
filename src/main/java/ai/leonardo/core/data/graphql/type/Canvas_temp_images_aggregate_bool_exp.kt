/*
 * Aggregate filter on canvas temp images that holds only an optional count condition.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

data class Canvas_temp_images_aggregate_bool_exp(val count : Optional<Canvas_temp_images_aggregate_bool_exp_count?> = Optional.Absent) {
}
