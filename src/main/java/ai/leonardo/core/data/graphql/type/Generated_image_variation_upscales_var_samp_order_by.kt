/*
 * Carries the same three optional Order_by fields as its neighbours; only those set to Present are
 * serialized into the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

public data class Generated_image_variation_upscales_var_samp_order_by(
    public val guidanceScale: Optional<Order_by?> = Absent,
    public val inferenceSteps: Optional<Order_by?> = Absent,
    public val initStrength: Optional<Order_by?> = Absent,
)
