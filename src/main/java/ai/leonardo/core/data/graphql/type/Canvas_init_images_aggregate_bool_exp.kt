package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * count is the only field, and it defaults to Absent.
 */
data class Canvas_init_images_aggregate_bool_exp (
    val count: Optional<Canvas_init_images_aggregate_bool_exp_count?> = Absent
)
