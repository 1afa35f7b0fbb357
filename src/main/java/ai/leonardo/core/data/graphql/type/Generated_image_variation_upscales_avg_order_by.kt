package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by avg() on columns of table "generated_image_variation_upscales"
 */
data class Generated_image_variation_upscales_avg_order_by(
    val guidanceScale: Optional<Order_by?> = Absent,
    val inferenceSteps: Optional<Order_by?> = Absent,
    val initStrength: Optional<Order_by?> = Absent,
)
