package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers pass only the fields they set, by name. Equality,
 * hashCode and copy cover all twenty-two fields.
 */
data class Generations_avg_order_by(
        val apiDollarCost: e0_2<Order_by?> = c0_2, val contrastRatio: e0_2<Order_by?> = c0_2,
        val guidanceScale: e0_2<Order_by?> = c0_2, val imageAspectRatio: e0_2<Order_by?> = c0_2,
        val imageHeight: e0_2<Order_by?> = c0_2, val imagePromptStrength: e0_2<Order_by?> = c0_2,
        val imageWidth: e0_2<Order_by?> = c0_2, val inferenceSteps: e0_2<Order_by?> = c0_2,
        val initStrength: e0_2<Order_by?> = c0_2, val motionDurationSeconds: e0_2<Order_by?> = c0_2,
        val motionLoraAlpha: e0_2<Order_by?> = c0_2, val motionNumInterpolations: e0_2<Order_by?> = c0_2,
        val motionStrength: e0_2<Order_by?> = c0_2, val photoRealStrength: e0_2<Order_by?> = c0_2,
        val poseImage2ImageWeight: e0_2<Order_by?> = c0_2, val promptMagicStrength: e0_2<Order_by?> = c0_2,
        val quantity: e0_2<Order_by?> = c0_2, val reposeInitImageId: e0_2<Order_by?> = c0_2,
        val seed: e0_2<Order_by?> = c0_2, val teamId: e0_2<Order_by?> = c0_2,
        val tokenCost: e0_2<Order_by?> = c0_2, val unzoomAmount: e0_2<Order_by?> = c0_2
)
