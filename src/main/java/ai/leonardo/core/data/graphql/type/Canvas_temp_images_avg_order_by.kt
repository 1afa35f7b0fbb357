package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * seed is the only field here and defaults to c0_2 when omitted.
 */
data class Canvas_temp_images_avg_order_by(val seed: e0_2<Order_by?> = c0_2) {
}
