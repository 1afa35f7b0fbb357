/*
 * Another three-field sort input; wrapping Order_by? in Optional lets a caller send an explicit
 * null rather than omitting the field.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

public data class Generated_image_variation_upscales_variance_order_by(
    public val guidanceScale: Optional<Order_by?> = Absent,
    public val inferenceSteps: Optional<Order_by?> = Absent,
    public val initStrength: Optional<Order_by?> = Absent,
)
