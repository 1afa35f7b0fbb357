/*
 * Holds optional sort directions for guidanceScale, inferenceSteps and initStrength; each defaults
 * to Absent, so unset ones are omitted from the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

public data class Generated_image_variation_upscales_var_pop_order_by(
    public val guidanceScale: Optional<Order_by?> = Absent,
    public val inferenceSteps: Optional<Order_by?> = Absent,
    public val initStrength: Optional<Order_by?> = Absent,
)
