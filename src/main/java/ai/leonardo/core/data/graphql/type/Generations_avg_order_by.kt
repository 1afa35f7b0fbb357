package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they set, by name. Equality,
 * hashCode and copy cover all twenty-two fields.
 */
data class Generations_avg_order_by(
        val apiDollarCost: Optional<Order_by?> = Absent, val contrastRatio: Optional<*> = Absent,
        val guidanceScale: Optional<Order_by?> = Absent, val imageAspectRatio: Optional<*> = Absent,
        val imageHeight: Optional<Order_by?> = Absent, val imagePromptStrength: Optional<*> = Absent,
        val imageWidth: Optional<Order_by?> = Absent, val inferenceSteps: Optional<*> = Absent,
        val initStrength: Optional<Order_by?> = Absent, val motionDurationSeconds: Optional<*> = Absent,
        val motionLoraAlpha: Optional<Order_by?> = Absent, val motionNumInterpolations: Optional<*> = Absent,
        val motionStrength: Optional<Order_by?> = Absent, val photoRealStrength: Optional<*> = Absent,
        val poseImage2ImageWeight: Optional<Order_by?> = Absent, val promptMagicStrength: Optional<*> = Absent,
        val quantity: Optional<Order_by?> = Absent, val reposeInitImageId: Optional<*> = Absent,
        val seed: Optional<Order_by?> = Absent, val teamId: Optional<*> = Absent,
        val tokenCost: Optional<Order_by?> = Absent, val unzoomAmount: Optional<*> = Absent
)
