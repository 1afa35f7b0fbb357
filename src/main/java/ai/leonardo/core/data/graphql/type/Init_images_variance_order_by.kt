package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they need.
 */
data class Init_images_variance_order_by(
            val image_height: Optional<Order_by?> = Absent,
            val image_width: Optional<Order_by?> = Absent,
            val teamId: Optional<Order_by?> = Absent
)
