package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to the same Absent value, so a caller passes only the fields it orders by. As
 * a data class, two instances built from equal arguments compare equal and can be copied field by
 * field.
 */
data class Generations_sum_order_by(
    public val apiDollarCost: Optional<*> = Absent,
    public val contrastRatio: Optional<*> = Absent,
    public val guidanceScale: Optional<*> = Absent,
    public val imageAspectRatio: Optional<*> = Absent,
    public val imageHeight: Optional<*> = Absent,
    public val imagePromptStrength: Optional<*> = Absent,
    public val imageWidth: Optional<*> = Absent,
    public val inferenceSteps: Optional<*> = Absent,
    public val initStrength: Optional<*> = Absent,
    public val motionDurationSeconds: Optional<*> = Absent,
    public val motionLoraAlpha: Optional<*> = Absent,
    public val motionNumInterpolations: Optional<*> = Absent,
    public val motionStrength: Optional<*> = Absent,
    public val photoRealStrength: Optional<*> = Absent,
    public val poseImage2ImageWeight: Optional<*> = Absent,
    public val promptMagicStrength: Optional<*> = Absent,
    public val quantity: Optional<*> = Absent,
    public val reposeInitImageId: Optional<*> = Absent,
    public val seed: Optional<*> = Absent,
    public val teamId: Optional<*> = Absent,
    public val tokenCost: Optional<*> = Absent,
    public val unzoomAmount: Optional<*> = Absent,
)
