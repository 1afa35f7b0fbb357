package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * seed is the only field here and defaults to Absent when omitted.
 */
data class Canvas_temp_images_avg_order_by(val seed: Optional<*> = Absent) {
}
