/*
 * Holds per-field sort choices for a GraphQL input value, with one optional Order_by slot for each
 * numeric generation attribute, so callers can set only the fields they want ordered and copy the
 * rest.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Every property defaults to Absent, which Apollo leaves out of the sent input entirely, while
 * Optional.Present(null) sends an explicit null for that field. The two are not interchangeable.
 * Setting just one slot, such as seed, orders by that field alone.
 */
data class Generations_stddev_samp_order_by(
    val apiDollarCost: Optional<order_by?> = Absent,
    val contrastRatio: Optional<order_by?> = Absent,
    val guidanceScale: Optional<order_by?> = Absent,
    val imageAspectRatio: Optional<order_by?> = Absent,
    val imageHeight: Optional<order_by?> = Absent,
    val imagePromptStrength: Optional<order_by?> = Absent,
    val imageWidth: Optional<order_by?> = Absent,
    val inferenceSteps: Optional<order_by?> = Absent,
    val initStrength: Optional<order_by?> = Absent,
    val motionDurationSeconds: Optional<order_by?> = Absent,
    val motionLoraAlpha: Optional<order_by?> = Absent,
    val motionNumInterpolations: Optional<order_by?> = Absent,
    val motionStrength: Optional<order_by?> = Absent,
    val photoRealStrength: Optional<order_by?> = Absent,
    val poseImage2ImageWeight: Optional<order_by?> = Absent,
    val promptMagicStrength: Optional<order_by?> = Absent,
    val quantity: Optional<order_by?> = Absent,
    val reposeInitImageId: Optional<order_by?> = Absent,
    val seed: Optional<order_by?> = Absent,
    val teamId: Optional<order_by?> = Absent,
    val tokenCost: Optional<order_by?> = Absent,
    val unzoomAmount: Optional<order_by?> = Absent,
)
