package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by avg() on columns of table "generated_image_variation_upscales"
 */
data class Generated_image_variation_upscales_avg_order_by(
    val guidanceScale: e0_2<order_by?> = c0_2,
    val inferenceSteps: e0_2<order_by?> = c0_2,
    val initStrength: e0_2<order_by?> = c0_2,
)
