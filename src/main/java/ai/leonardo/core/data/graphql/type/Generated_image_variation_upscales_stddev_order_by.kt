/*
 * Holds an ordering direction for each of three fields; any field left Absent is omitted from the
 * serialized input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_variation_upscales_stddev_order_by(
    val guidanceScale: Optional<Order_by?> = Absent,
    val inferenceSteps: Optional<Order_by?> = Absent,
    val initStrength: Optional<Order_by?> = Absent,
)
