/*
 * Holds a set of sort choices, one per numeric generation field, to be used on the sum of that
 * field. Every property is an Apollo Optional of a nullable Order_by, so a caller sets only the
 * fields it wants to sort by and leaves the rest unset.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Each property defaults to Optional.Absent, which Apollo leaves out of the input, while
 * Optional.Present(null) sends an explicit null. Being a data class, it can be copied with one
 * field changed, for example copy(seed = Optional.Present(x)).
 */
data class Generations_sum_order_by(
    public val apiDollarCost: e0_2<Order_by?> = c0_2,
    public val contrastRatio: e0_2<Order_by?> = c0_2,
    public val guidanceScale: e0_2<Order_by?> = c0_2,
    public val imageAspectRatio: e0_2<Order_by?> = c0_2,
    public val imageHeight: e0_2<Order_by?> = c0_2,
    public val imagePromptStrength: e0_2<Order_by?> = c0_2,
    public val imageWidth: e0_2<Order_by?> = c0_2,
    public val inferenceSteps: e0_2<Order_by?> = c0_2,
    public val initStrength: e0_2<Order_by?> = c0_2,
    public val motionDurationSeconds: e0_2<Order_by?> = c0_2,
    public val motionLoraAlpha: e0_2<Order_by?> = c0_2,
    public val motionNumInterpolations: e0_2<Order_by?> = c0_2,
    public val motionStrength: e0_2<Order_by?> = c0_2,
    public val photoRealStrength: e0_2<Order_by?> = c0_2,
    public val poseImage2ImageWeight: e0_2<Order_by?> = c0_2,
    public val promptMagicStrength: e0_2<Order_by?> = c0_2,
    public val quantity: e0_2<Order_by?> = c0_2,
    public val reposeInitImageId: e0_2<Order_by?> = c0_2,
    public val seed: e0_2<Order_by?> = c0_2,
    public val teamId: e0_2<Order_by?> = c0_2,
    public val tokenCost: e0_2<Order_by?> = c0_2,
    public val unzoomAmount: e0_2<Order_by?> = c0_2,
)
