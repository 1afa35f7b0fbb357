/*
 * Orders rows by the average of four numeric columns of generic image variations.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only columns set to Present take part in the ordering. Columns left Absent are omitted from the
 * input.
 */
data class Generated_image_variation_generic_avg_order_by(
    val apiDollarCost: Optional<Order_by?> = Absent,
    val image_height: Optional<Order_by?> = Absent,
    val image_width: Optional<Order_by?> = Absent,
    val tokenCost: Optional<Order_by?> = Absent
)
