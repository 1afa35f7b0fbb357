package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * count is the only field, and it defaults to c0_2.
 */
data class Canvas_init_images_aggregate_bool_exp (
    val count: e0_2<Canvas_init_images_aggregate_bool_exp_count?> = c0_2
)
