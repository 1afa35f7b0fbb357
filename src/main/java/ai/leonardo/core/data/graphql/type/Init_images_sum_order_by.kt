/*
 * Holds an optional Order_by for each of three columns; every field defaults to Absent, so unset
 * fields are not sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Init_images_sum_order_by(
    val image_height: Optional<Order_by?> = Absent,
    val image_width: Optional<Order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent
)
